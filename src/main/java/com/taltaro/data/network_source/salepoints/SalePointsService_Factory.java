/*
 * Supplies SalePointsService objects to Dagger: create wraps a SalePointsApi provider, and get
 * fetches a client from it on each call and passes it to newInstance, which calls the
 * SalePointsService constructor.
 */
package com.taltaro.data.network_source.salepoints;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointsService_Factory implements Factory<SalePointsService> {
  private final Provider<SalePointsApi> clientProvider;

  public SalePointsService_Factory(Provider<SalePointsApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SalePointsService get() {
    // Whether clients are shared between calls is decided by the provider, not by this class.
    return newInstance(clientProvider.get());
  }

  public static SalePointsService_Factory create(Provider<SalePointsApi> clientProvider) {
    return new SalePointsService_Factory(clientProvider);
  }

  public static SalePointsService newInstance(SalePointsApi client) {
    return new SalePointsService(client);
  }
}
