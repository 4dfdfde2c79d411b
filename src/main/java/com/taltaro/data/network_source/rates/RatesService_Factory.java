/*
 * Supplies RatesService objects to Dagger: create stores a RatesAPI provider, and get requests a
 * client from it on every call and forwards it to newInstance, which runs the RatesService
 * constructor.
 */
package com.taltaro.data.network_source.rates;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatesService_Factory implements Factory<RatesService> {
  private final Provider<RatesAPI> clientProvider;

  public RatesService_Factory(Provider<RatesAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RatesService get() {
    // Repeated calls reuse a client only if the stored provider returns the same one.
    return newInstance(clientProvider.get());
  }

  public static RatesService_Factory create(Provider<RatesAPI> clientProvider) {
    return new RatesService_Factory(clientProvider);
  }

  public static RatesService newInstance(RatesAPI client) {
    return new RatesService(client);
  }
}
