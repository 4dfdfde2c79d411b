/*
 * Builds BalanceViewModel instances for Dagger, taking a GetUserCardBalanceUseCase from a Provider
 * on each get call and passing it to the constructor through the static newInstance.
 */
package com.taltaro.milinea.views.balance;

import com.taltaro.domain.balance.GetUserCardBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  private final Provider<GetUserCardBalanceUseCase> getUserCardBalanceUseCaseProvider;

  public BalanceViewModel_Factory(
      Provider<GetUserCardBalanceUseCase> getUserCardBalanceUseCaseProvider) {
    this.getUserCardBalanceUseCaseProvider = getUserCardBalanceUseCaseProvider;
  }

  @Override
  public BalanceViewModel get() {
    // Asks the provider on every call, so whether two view models share one use case depends on
    // that provider's scope.
    return newInstance(getUserCardBalanceUseCaseProvider.get());
  }

  public static BalanceViewModel_Factory create(
      Provider<GetUserCardBalanceUseCase> getUserCardBalanceUseCaseProvider) {
    return new BalanceViewModel_Factory(getUserCardBalanceUseCaseProvider);
  }

  public static BalanceViewModel newInstance(GetUserCardBalanceUseCase getUserCardBalanceUseCase) {
    return new BalanceViewModel(getUserCardBalanceUseCase);
  }
}
