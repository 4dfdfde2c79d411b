/*
 * Builds TravelCardsViewModel instances for dependency injection from four use-case providers. The
 * constructor, usually reached through create(), stores the providers once. Each get() call pulls
 * a value from every provider and passes all four, in constructor order, to newInstance, which
 * calls the ViewModel constructor directly. Callers that already hold the use cases can call
 * newInstance themselves and skip the providers.
 */
package com.taltaro.milinea.views.travelCards;

import com.taltaro.domain.gettitle.GetTitleUseCase;
import com.taltaro.domain.sign.LogoutUseCase;
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase;
import com.taltaro.domain.travelcards.GetAcquireTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelCardsViewModel_Factory implements Factory<TravelCardsViewModel> {
  /**
   * Providers are kept instead of instances, so each dependency is resolved when get() runs rather
   * than when the factory is built.
   */
  private final Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider;

  private final Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider;

  private final Provider<GetTitleUseCase> getTitleUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public TravelCardsViewModel_Factory(
      Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider,
      Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider,
      Provider<GetTitleUseCase> getTitleUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.getAcquireTitleUseCaseProvider = getAcquireTitleUseCaseProvider;
    this.getTitleBalanceUseCaseProvider = getTitleBalanceUseCaseProvider;
    this.getTitleUseCaseProvider = getTitleUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public TravelCardsViewModel get() {
    // Provider order must match newInstance's parameter order. All four types differ, so a swapped
    // pair fails to compile rather than silently mixing dependencies.
    return newInstance(getAcquireTitleUseCaseProvider.get(), getTitleBalanceUseCaseProvider.get(), getTitleUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static TravelCardsViewModel_Factory create(
      Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider,
      Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider,
      Provider<GetTitleUseCase> getTitleUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new TravelCardsViewModel_Factory(getAcquireTitleUseCaseProvider, getTitleBalanceUseCaseProvider, getTitleUseCaseProvider, logoutUseCaseProvider);
  }

  public static TravelCardsViewModel newInstance(GetAcquireTitleUseCase getAcquireTitleUseCase,
      GetTitleBalanceUseCase getTitleBalanceUseCase, GetTitleUseCase getTitleUseCase,
      LogoutUseCase logoutUseCase) {
    return new TravelCardsViewModel(getAcquireTitleUseCase, getTitleBalanceUseCase, getTitleUseCase, logoutUseCase);
  }
}
