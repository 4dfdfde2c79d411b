/*
 * Builds LineDetailsViewModel instances for Dagger from four use-case providers. The public
 * constructor and the static create both only store the providers. get asks each provider for a
 * value at call time and hands the four results, in constructor order, to newInstance, which calls
 * the view model's constructor. Because no provider is called while the factory is being wired,
 * every use case is resolved lazily, once per get.
 */
package com.taltaro.milinea.views.linedetails;

import com.taltaro.domain.lines.GetLineUseCase;
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase;
import com.taltaro.domain.occupation.GetOccupationUseCase;
import com.taltaro.domain.stoptimes.StopTimesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineDetailsViewModel_Factory implements Factory<LineDetailsViewModel> {
  private final Provider<GetLineUseCase> getLineUseCaseProvider;

  /**
   * Supplies the GetLinesConcessionsUseCase, which get passes as the second constructor argument.
   */
  private final Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider;

  private final Provider<StopTimesUseCase> getStopTimesUseCaseProvider;

  private final Provider<GetOccupationUseCase> getOccupationUseCaseProvider;

  public LineDetailsViewModel_Factory(Provider<GetLineUseCase> getLineUseCaseProvider,
      Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider,
      Provider<StopTimesUseCase> getStopTimesUseCaseProvider,
      Provider<GetOccupationUseCase> getOccupationUseCaseProvider) {
    this.getLineUseCaseProvider = getLineUseCaseProvider;
    this.getALlLinesUseCaseProvider = getALlLinesUseCaseProvider;
    this.getStopTimesUseCaseProvider = getStopTimesUseCaseProvider;
    this.getOccupationUseCaseProvider = getOccupationUseCaseProvider;
  }

  @Override
  public LineDetailsViewModel get() {
    // Calls the four providers once each, left to right, so every call returns a new view model;
    // if a provider throws, the exception propagates and no view model is built.
    return newInstance(getLineUseCaseProvider.get(), getALlLinesUseCaseProvider.get(), getStopTimesUseCaseProvider.get(), getOccupationUseCaseProvider.get());
  }

  public static LineDetailsViewModel_Factory create(Provider<GetLineUseCase> getLineUseCaseProvider,
      Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider,
      Provider<StopTimesUseCase> getStopTimesUseCaseProvider,
      Provider<GetOccupationUseCase> getOccupationUseCaseProvider) {
    // Equivalent to the public constructor; it stores the providers without calling any of them.
    return new LineDetailsViewModel_Factory(getLineUseCaseProvider, getALlLinesUseCaseProvider, getStopTimesUseCaseProvider, getOccupationUseCaseProvider);
  }

  public static LineDetailsViewModel newInstance(GetLineUseCase getLineUseCase,
      GetLinesConcessionsUseCase getALlLinesUseCase, StopTimesUseCase getStopTimesUseCase,
      GetOccupationUseCase getOccupationUseCase) {
    // Usable directly when the caller already holds the use cases; the argument order must match
    // the LineDetailsViewModel constructor exactly.
    return new LineDetailsViewModel(getLineUseCase, getALlLinesUseCase, getStopTimesUseCase, getOccupationUseCase);
  }
}
