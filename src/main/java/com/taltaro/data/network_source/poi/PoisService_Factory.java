/*
 * Supplies PoisService objects to Dagger: create stores a PoisApi provider, and get asks that
 * provider for a client on each call and hands it to newInstance, which runs the PoisService
 * constructor.
 */
package com.taltaro.data.network_source.poi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoisService_Factory implements Factory<PoisService> {
  private final Provider<PoisApi> clientProvider;

  public PoisService_Factory(Provider<PoisApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PoisService get() {
    // Whether repeated calls share one PoisApi depends on the provider passed to create.
    return newInstance(clientProvider.get());
  }

  public static PoisService_Factory create(Provider<PoisApi> clientProvider) {
    return new PoisService_Factory(clientProvider);
  }

  public static PoisService newInstance(PoisApi client) {
    return new PoisService(client);
  }
}
