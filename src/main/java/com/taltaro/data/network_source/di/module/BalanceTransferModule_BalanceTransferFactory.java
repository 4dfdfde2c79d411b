/*
 * Dagger factory that obtains a BalanceTransferGMApi from BalanceTransferModule.INSTANCE, feeding
 * it the BalanceTransferService taken from the stored provider on each get(); a null result from
 * the module raises an exception instead of being injected.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.balance_transfer.BalanceTransferService;
import com.taltaro.data.network_source.balance_transfer.di.BalanceTransferGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceTransferModule_BalanceTransferFactory implements Factory<BalanceTransferGMApi> {
  /**
   * Kept as a provider, not a resolved service, so each get() call asks it again and its scoping
   * decides whether a service is reused.
   */
  private final Provider<BalanceTransferService> balanceTranferServiceProvider;

  public BalanceTransferModule_BalanceTransferFactory(
      Provider<BalanceTransferService> balanceTranferServiceProvider) {
    this.balanceTranferServiceProvider = balanceTranferServiceProvider;
  }

  @Override
  public BalanceTransferGMApi get() {
    return balanceTransfer(balanceTranferServiceProvider.get());
  }

  public static BalanceTransferModule_BalanceTransferFactory create(
      Provider<BalanceTransferService> balanceTranferServiceProvider) {
    return new BalanceTransferModule_BalanceTransferFactory(balanceTranferServiceProvider);
  }

  /**
   * Static entry point for callers that already hold a service.
   */
  public static BalanceTransferGMApi balanceTransfer(BalanceTransferService balanceTransferService) {
    return Preconditions.checkNotNullFromProvides(BalanceTransferModule.INSTANCE.balanceTransfer(balanceTransferService));
  }
}
