/*
 * Builds StopsViewModel instances from four use-case providers covering stops, stop times, line
 * concessions and occupation. The providers are set once through the constructor or create and
 * kept in final fields. Each get resolves all four providers in order and passes the results to
 * newInstance, which calls the StopsViewModel constructor. newInstance can also be called directly
 * with ready-made use cases.
 */
package com.taltaro.milinea.views.stops;

import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase;
import com.taltaro.domain.occupation.GetOccupationUseCase;
import com.taltaro.domain.stops.GetStopsUseCase;
import com.taltaro.domain.stoptimes.StopTimesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StopsViewModel_Factory implements Factory<StopsViewModel> {
  // Each field holds a provider rather than a use case, so nothing is resolved until get is
  // called.
  private final Provider<GetStopsUseCase> getALlStopsUseCaseProvider;

  private final Provider<StopTimesUseCase> getStopTimesUseCaseProvider;

  private final Provider<GetLinesConcessionsUseCase> getLinesConcessionsUseCaseProvider;

  private final Provider<GetOccupationUseCase> getOccupationUseCaseProvider;

  // The order of these parameters is the order that create forwards and that get uses when it
  // resolves the providers.
  public StopsViewModel_Factory(Provider<GetStopsUseCase> getALlStopsUseCaseProvider,
      Provider<StopTimesUseCase> getStopTimesUseCaseProvider,
      Provider<GetLinesConcessionsUseCase> getLinesConcessionsUseCaseProvider,
      Provider<GetOccupationUseCase> getOccupationUseCaseProvider) {
    this.getALlStopsUseCaseProvider = getALlStopsUseCaseProvider;
    this.getStopTimesUseCaseProvider = getStopTimesUseCaseProvider;
    this.getLinesConcessionsUseCaseProvider = getLinesConcessionsUseCaseProvider;
    this.getOccupationUseCaseProvider = getOccupationUseCaseProvider;
  }

  @Override
  public StopsViewModel get() {
    // The providers are resolved left to right on every call, and the resulting StopsViewModel is
    // new each time.
    return newInstance(getALlStopsUseCaseProvider.get(), getStopTimesUseCaseProvider.get(), getLinesConcessionsUseCaseProvider.get(), getOccupationUseCaseProvider.get());
  }

  // Static alternative to the constructor that passes all four providers through unchanged; each
  // call returns a new factory.
  public static StopsViewModel_Factory create(
      Provider<GetStopsUseCase> getALlStopsUseCaseProvider,
      Provider<StopTimesUseCase> getStopTimesUseCaseProvider,
      Provider<GetLinesConcessionsUseCase> getLinesConcessionsUseCaseProvider,
      Provider<GetOccupationUseCase> getOccupationUseCaseProvider) {
    return new StopsViewModel_Factory(getALlStopsUseCaseProvider, getStopTimesUseCaseProvider, getLinesConcessionsUseCaseProvider, getOccupationUseCaseProvider);
  }

  // Passes the four use cases straight to the StopsViewModel constructor in the same order,
  // without any checks.
  public static StopsViewModel newInstance(GetStopsUseCase gsuc, StopTimesUseCase stuc,
      GetLinesConcessionsUseCase glcuc, GetOccupationUseCase gouc) {
    return new StopsViewModel(gsuc, stuc, glcuc, gouc);
  }
}
