/*
 * Builds TitlesBalanceAPIImp objects from a TitleBalanceService. The provider given to create or
 * the constructor is stored unchanged. Each get() resolves it and delegates to newInstance, which
 * calls the constructor.
 */
package com.taltaro.data.network_source.titlebalance.di;

import com.taltaro.data.network_source.titlebalance.TitleBalanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitlesBalanceAPIImp_Factory implements Factory<TitlesBalanceAPIImp> {
  private final Provider<TitleBalanceService> titleApiClientProvider;

  public TitlesBalanceAPIImp_Factory(Provider<TitleBalanceService> titleApiClientProvider) {
    this.titleApiClientProvider = titleApiClientProvider;
  }

  @Override
  public TitlesBalanceAPIImp get() {
    return newInstance(titleApiClientProvider.get());
  }

  public static TitlesBalanceAPIImp_Factory create(
      Provider<TitleBalanceService> titleApiClientProvider) {
    return new TitlesBalanceAPIImp_Factory(titleApiClientProvider);
  }

  /**
   * Static entry point for building the object directly from an already-available service, with no
   * Provider involved.
   */
  public static TitlesBalanceAPIImp newInstance(TitleBalanceService titleApiClient) {
    return new TitlesBalanceAPIImp(titleApiClient);
  }
}
