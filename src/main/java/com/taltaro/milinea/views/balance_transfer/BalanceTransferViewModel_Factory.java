/*
 * Builds BalanceTransferViewModel instances for Dagger, taking a TranferBalanceUseCase from a
 * Provider on each get call and handing it to the constructor through the static newInstance.
 */
package com.taltaro.milinea.views.balance_transfer;

import com.taltaro.domain.balancetransfer.TranferBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceTransferViewModel_Factory implements Factory<BalanceTransferViewModel> {
  private final Provider<TranferBalanceUseCase> transferBalanceUseCaseProvider;

  public BalanceTransferViewModel_Factory(
      Provider<TranferBalanceUseCase> transferBalanceUseCaseProvider) {
    this.transferBalanceUseCaseProvider = transferBalanceUseCaseProvider;
  }

  @Override
  public BalanceTransferViewModel get() {
    // Queries the provider on every call, so whether separate view models receive the same use
    // case depends on how that provider is scoped.
    return newInstance(transferBalanceUseCaseProvider.get());
  }

  public static BalanceTransferViewModel_Factory create(
      Provider<TranferBalanceUseCase> transferBalanceUseCaseProvider) {
    return new BalanceTransferViewModel_Factory(transferBalanceUseCaseProvider);
  }

  public static BalanceTransferViewModel newInstance(
      TranferBalanceUseCase transferBalanceUseCase) {
    return new BalanceTransferViewModel(transferBalanceUseCase);
  }
}
