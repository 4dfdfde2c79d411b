/*
 * Builds HomeViewModel instances for Dagger, taking a GetAPIDirectionsUseCase from a Provider on
 * each get call and passing it to the constructor through the static newInstance.
 */
package com.taltaro.milinea.views.home;

import com.taltaro.domain.directions.GetAPIDirectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetAPIDirectionsUseCase> getAPIDirectionsUseCaseProvider;

  public HomeViewModel_Factory(
      Provider<GetAPIDirectionsUseCase> getAPIDirectionsUseCaseProvider) {
    this.getAPIDirectionsUseCaseProvider = getAPIDirectionsUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls the provider every time, so whether view models share one use case depends on that
    // provider's scope.
    return newInstance(getAPIDirectionsUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetAPIDirectionsUseCase> getAPIDirectionsUseCaseProvider) {
    return new HomeViewModel_Factory(getAPIDirectionsUseCaseProvider);
  }

  public static HomeViewModel newInstance(GetAPIDirectionsUseCase getAPIDirectionsUseCase) {
    return new HomeViewModel(getAPIDirectionsUseCase);
  }
}
