/*
 * Builds PoiViewModel objects for Dagger. Each get asks the stored GetPoisUseCase provider again
 * and hands the use case to newInstance, which calls the constructor, so every call yields a fresh
 * view model.
 */
package com.taltaro.milinea.views.poi;

import com.taltaro.domain.poi.GetPoisUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiViewModel_Factory implements Factory<PoiViewModel> {
  private final Provider<GetPoisUseCase> getPoisUseCaseProvider;

  public PoiViewModel_Factory(Provider<GetPoisUseCase> getPoisUseCaseProvider) {
    this.getPoisUseCaseProvider = getPoisUseCaseProvider;
  }

  @Override
  public PoiViewModel get() {
    return newInstance(getPoisUseCaseProvider.get());
  }

  public static PoiViewModel_Factory create(Provider<GetPoisUseCase> getPoisUseCaseProvider) {
    return new PoiViewModel_Factory(getPoisUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the use case can build the view model without a
   * provider.
   */
  public static PoiViewModel newInstance(GetPoisUseCase getPoisUseCase) {
    return new PoiViewModel(getPoisUseCase);
  }
}
