/*
 * Builds VariantsService objects for Dagger. The factory holds a provider of VariantsApi, and each
 * get() asks it for a client and wraps that client in a new VariantsService via newInstance.
 */
package com.taltaro.data.network_source.variants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariantsService_Factory implements Factory<VariantsService> {
  private final Provider<VariantsApi> clientProvider;

  public VariantsService_Factory(Provider<VariantsApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public VariantsService get() {
    // Each call yields a distinct VariantsService; any sharing of the client depends on the
    // provider.
    return newInstance(clientProvider.get());
  }

  public static VariantsService_Factory create(Provider<VariantsApi> clientProvider) {
    return new VariantsService_Factory(clientProvider);
  }

  public static VariantsService newInstance(VariantsApi client) {
    return new VariantsService(client);
  }
}
