/*
 * Supplies TitleBalanceService objects that wrap a TitleBalanceAPI client. The client is taken
 * from the stored provider only when get() runs. The client is then passed to newInstance for
 * construction.
 */
package com.taltaro.data.network_source.titlebalance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleBalanceService_Factory implements Factory<TitleBalanceService> {
  private final Provider<TitleBalanceAPI> clientProvider;

  public TitleBalanceService_Factory(Provider<TitleBalanceAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TitleBalanceService get() {
    // Every call yields a new service instance.
    return newInstance(clientProvider.get());
  }

  public static TitleBalanceService_Factory create(Provider<TitleBalanceAPI> clientProvider) {
    return new TitleBalanceService_Factory(clientProvider);
  }

  public static TitleBalanceService newInstance(TitleBalanceAPI client) {
    return new TitleBalanceService(client);
  }
}
