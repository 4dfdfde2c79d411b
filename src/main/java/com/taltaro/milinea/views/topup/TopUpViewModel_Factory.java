/*
 * Builds TopUpViewModel instances for Dagger from a single GetAcquireTitleUseCase provider. Each
 * get() call reads the provider again and hands the value to newInstance, which calls the
 * constructor.
 */
package com.taltaro.milinea.views.topup;

import com.taltaro.domain.travelcards.GetAcquireTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpViewModel_Factory implements Factory<TopUpViewModel> {
  private final Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider;

  public TopUpViewModel_Factory(
      Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider) {
    this.getAcquireTitleUseCaseProvider = getAcquireTitleUseCaseProvider;
  }

  @Override
  public TopUpViewModel get() {
    return newInstance(getAcquireTitleUseCaseProvider.get());
  }

  public static TopUpViewModel_Factory create(
      Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider) {
    return new TopUpViewModel_Factory(getAcquireTitleUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so no provider is needed when a use case is already available.
   */
  public static TopUpViewModel newInstance(GetAcquireTitleUseCase getAcquireTitleUseCase) {
    return new TopUpViewModel(getAcquireTitleUseCase);
  }
}
