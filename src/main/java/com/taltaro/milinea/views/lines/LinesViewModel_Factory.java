/*
 * Builds LinesViewModel instances for Dagger from five use-case providers covering line
 * concessions, schedules, traced data, GMLP variants and single lines. The constructor and create
 * only store the providers. On each get, every provider is asked for a value and the five results
 * go to newInstance, which calls the LinesViewModel constructor. This path is the only one that
 * links the view model to its use cases, so adding a constructor parameter means changing the
 * fields, both constructors and both argument lists together.
 */
package com.taltaro.milinea.views.lines;

import com.taltaro.domain.gmlpvariants.GetGMLPVariantsUseCase;
import com.taltaro.domain.lines.GetLineUseCase;
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase;
import com.taltaro.domain.schedules.GetSchedulesUseCase;
import com.taltaro.domain.traced.GetTracedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesViewModel_Factory implements Factory<LinesViewModel> {
  /**
   * Supplies the GetLinesConcessionsUseCase, which becomes the first constructor argument.
   */
  private final Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider;

  private final Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider;

  private final Provider<GetTracedUseCase> getTracedUseCaseProvider;

  private final Provider<GetGMLPVariantsUseCase> getGMLPVariantsUseCaseProvider;

  /**
   * Listed last: the line use case comes after the other four in every argument list here.
   */
  private final Provider<GetLineUseCase> getLineUseCaseProvider;

  public LinesViewModel_Factory(Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider,
      Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider,
      Provider<GetTracedUseCase> getTracedUseCaseProvider,
      Provider<GetGMLPVariantsUseCase> getGMLPVariantsUseCaseProvider,
      Provider<GetLineUseCase> getLineUseCaseProvider) {
    this.getALlLinesUseCaseProvider = getALlLinesUseCaseProvider;
    this.getSchedulesUseCaseProvider = getSchedulesUseCaseProvider;
    this.getTracedUseCaseProvider = getTracedUseCaseProvider;
    this.getGMLPVariantsUseCaseProvider = getGMLPVariantsUseCaseProvider;
    this.getLineUseCaseProvider = getLineUseCaseProvider;
  }

  @Override
  public LinesViewModel get() {
    // Resolves the providers once each, in field order, per call, so each call builds a separate
    // view model. An exception from any provider stops the build.
    return newInstance(getALlLinesUseCaseProvider.get(), getSchedulesUseCaseProvider.get(), getTracedUseCaseProvider.get(), getGMLPVariantsUseCaseProvider.get(), getLineUseCaseProvider.get());
  }

  public static LinesViewModel_Factory create(
      Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider,
      Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider,
      Provider<GetTracedUseCase> getTracedUseCaseProvider,
      Provider<GetGMLPVariantsUseCase> getGMLPVariantsUseCaseProvider,
      Provider<GetLineUseCase> getLineUseCaseProvider) {
    // Stores the providers unchanged; none is called until get runs.
    return new LinesViewModel_Factory(getALlLinesUseCaseProvider, getSchedulesUseCaseProvider, getTracedUseCaseProvider, getGMLPVariantsUseCaseProvider, getLineUseCaseProvider);
  }

  public static LinesViewModel newInstance(GetLinesConcessionsUseCase getALlLinesUseCase,
      GetSchedulesUseCase getSchedulesUseCase, GetTracedUseCase getTracedUseCase,
      GetGMLPVariantsUseCase getGMLPVariantsUseCase, GetLineUseCase getLineUseCase) {
    // The parameter order here is the only thing tying each use case to its constructor slot;
    // because the five types are distinct, a swap fails to compile.
    return new LinesViewModel(getALlLinesUseCase, getSchedulesUseCase, getTracedUseCase, getGMLPVariantsUseCase, getLineUseCase);
  }
}
