/*
 * Builds TracedService objects for Dagger. The factory keeps a provider of TracedApi, and each
 * get() resolves a client from it and passes that client to the TracedService constructor through
 * newInstance.
 */
package com.taltaro.data.network_source.traced;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracedService_Factory implements Factory<TracedService> {
  private final Provider<TracedApi> clientProvider;

  public TracedService_Factory(Provider<TracedApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TracedService get() {
    // Constructs a new TracedService on every call; this factory itself caches nothing.
    return newInstance(clientProvider.get());
  }

  public static TracedService_Factory create(Provider<TracedApi> clientProvider) {
    return new TracedService_Factory(clientProvider);
  }

  public static TracedService newInstance(TracedApi client) {
    return new TracedService(client);
  }
}
