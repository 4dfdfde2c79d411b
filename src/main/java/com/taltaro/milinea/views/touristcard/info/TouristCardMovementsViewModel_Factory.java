/*
 * Builds TouristCardMovementsViewModel instances for Dagger from one GetTouristCardMovements
 * provider. The constructor and create only store that provider. Each get() call resolves the
 * provider again and passes the value to newInstance, which calls the view model constructor.
 */
package com.taltaro.milinea.views.touristcard.info;

import com.taltaro.domain.touristcard.GetTouristCardMovements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TouristCardMovementsViewModel_Factory implements Factory<TouristCardMovementsViewModel> {
  private final Provider<GetTouristCardMovements> getTouristCardMovementsUseCaseProvider;

  public TouristCardMovementsViewModel_Factory(
      Provider<GetTouristCardMovements> getTouristCardMovementsUseCaseProvider) {
    this.getTouristCardMovementsUseCaseProvider = getTouristCardMovementsUseCaseProvider;
  }

  @Override
  public TouristCardMovementsViewModel get() {
    // The provider is read here and not in the constructor, so every view model gets the value the
    // binding supplies at creation time.
    return newInstance(getTouristCardMovementsUseCaseProvider.get());
  }

  public static TouristCardMovementsViewModel_Factory create(
      Provider<GetTouristCardMovements> getTouristCardMovementsUseCaseProvider) {
    return new TouristCardMovementsViewModel_Factory(getTouristCardMovementsUseCaseProvider);
  }

  public static TouristCardMovementsViewModel newInstance(
      GetTouristCardMovements getTouristCardMovementsUseCase) {
    return new TouristCardMovementsViewModel(getTouristCardMovementsUseCase);
  }
}
