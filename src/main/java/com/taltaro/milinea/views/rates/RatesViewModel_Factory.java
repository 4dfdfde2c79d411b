/*
 * Builds RatesViewModel instances from one stored RatesUseCase provider. Each get resolves the
 * provider and hands its value to newInstance, which constructs the view model.
 */
package com.taltaro.milinea.views.rates;

import com.taltaro.domain.rates.RatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatesViewModel_Factory implements Factory<RatesViewModel> {
  private final Provider<RatesUseCase> getRatesUseCaseProvider;

  public RatesViewModel_Factory(Provider<RatesUseCase> getRatesUseCaseProvider) {
    this.getRatesUseCaseProvider = getRatesUseCaseProvider;
  }

  @Override
  public RatesViewModel get() {
    // The provider is read on every call, and each call constructs a separate RatesViewModel.
    return newInstance(getRatesUseCaseProvider.get());
  }

  public static RatesViewModel_Factory create(Provider<RatesUseCase> getRatesUseCaseProvider) {
    return new RatesViewModel_Factory(getRatesUseCaseProvider);
  }

  // Callers holding a RatesUseCase can build the view model directly here without going through a
  // provider.
  public static RatesViewModel newInstance(RatesUseCase ruc) {
    return new RatesViewModel(ruc);
  }
}
