/*
 * Produces TranferBalanceUseCase instances for Dagger. It takes the BalanceTransferGMApi they need
 * from a provider supplied to create() or the constructor. get() resolves that provider each time
 * and delegates construction to newInstance.
 */
package com.taltaro.domain.balancetransfer;

import com.taltaro.data.network_source.balance_transfer.di.BalanceTransferGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranferBalanceUseCase_Factory implements Factory<TranferBalanceUseCase> {
  private final Provider<BalanceTransferGMApi> apiProvider;

  public TranferBalanceUseCase_Factory(Provider<BalanceTransferGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TranferBalanceUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static TranferBalanceUseCase_Factory create(
      Provider<BalanceTransferGMApi> apiProvider) {
    return new TranferBalanceUseCase_Factory(apiProvider);
  }

  /**
   * Usable directly when an API instance is already at hand.
   */
  public static TranferBalanceUseCase newInstance(BalanceTransferGMApi api) {
    return new TranferBalanceUseCase(api);
  }
}
