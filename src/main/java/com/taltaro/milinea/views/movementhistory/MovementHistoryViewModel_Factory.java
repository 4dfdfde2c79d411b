/*
 * Builds MovementHistoryViewModel objects from six use cases. The constructor keeps one provider
 * per use case. get() pulls a value from each provider and hands them, in parameter order, to
 * newInstance, which calls the view model constructor. create is a static shortcut to the
 * constructor, and newInstance serves callers that already hold the use cases. No instance is
 * cached, so every get() returns a new view model.
 */
package com.taltaro.milinea.views.movementhistory;

import com.taltaro.domain.gettitle.GetTitleUseCase;
import com.taltaro.domain.movementhistory.GetMovemenstUseCase;
import com.taltaro.domain.movementhistory.GetTopUpsUseCase;
import com.taltaro.domain.sign.LogoutUseCase;
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase;
import com.taltaro.domain.travelcards.GetAcquireTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovementHistoryViewModel_Factory implements Factory<MovementHistoryViewModel> {
  /**
   * Providers are kept instead of use cases, so nothing is fetched until get() runs.
   */
  private final Provider<GetMovemenstUseCase> getMovementsUseCaseProvider;

  private final Provider<GetTopUpsUseCase> getTopUpsUseCaseProvider;

  private final Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider;

  private final Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider;

  private final Provider<GetTitleUseCase> getTitleUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Only stores the six providers; none is called or checked for null here, so a null one fails on
   * the first get().
   */
  public MovementHistoryViewModel_Factory(
      Provider<GetMovemenstUseCase> getMovementsUseCaseProvider,
      Provider<GetTopUpsUseCase> getTopUpsUseCaseProvider,
      Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider,
      Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider,
      Provider<GetTitleUseCase> getTitleUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.getMovementsUseCaseProvider = getMovementsUseCaseProvider;
    this.getTopUpsUseCaseProvider = getTopUpsUseCaseProvider;
    this.getTitleBalanceUseCaseProvider = getTitleBalanceUseCaseProvider;
    this.getAcquireTitleUseCaseProvider = getAcquireTitleUseCaseProvider;
    this.getTitleUseCaseProvider = getTitleUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public MovementHistoryViewModel get() {
    // Providers are queried in parameter order; if one throws, no view model is built and the
    // later providers are not called.
    return newInstance(getMovementsUseCaseProvider.get(), getTopUpsUseCaseProvider.get(), getTitleBalanceUseCaseProvider.get(), getAcquireTitleUseCaseProvider.get(), getTitleUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory holding the given
   * providers.
   */
  public static MovementHistoryViewModel_Factory create(
      Provider<GetMovemenstUseCase> getMovementsUseCaseProvider,
      Provider<GetTopUpsUseCase> getTopUpsUseCaseProvider,
      Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider,
      Provider<GetAcquireTitleUseCase> getAcquireTitleUseCaseProvider,
      Provider<GetTitleUseCase> getTitleUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new MovementHistoryViewModel_Factory(getMovementsUseCaseProvider, getTopUpsUseCaseProvider, getTitleBalanceUseCaseProvider, getAcquireTitleUseCaseProvider, getTitleUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Constructor path shared with get(), usable directly when the six use cases are already built.
   */
  public static MovementHistoryViewModel newInstance(GetMovemenstUseCase getMovementsUseCase,
      GetTopUpsUseCase getTopUpsUseCase, GetTitleBalanceUseCase getTitleBalanceUseCase,
      GetAcquireTitleUseCase getAcquireTitleUseCase, GetTitleUseCase getTitleUseCase,
      LogoutUseCase logoutUseCase) {
    return new MovementHistoryViewModel(getMovementsUseCase, getTopUpsUseCase, getTitleBalanceUseCase, getAcquireTitleUseCase, getTitleUseCase, logoutUseCase);
  }
}
