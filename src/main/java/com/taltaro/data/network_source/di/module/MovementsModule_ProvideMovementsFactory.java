/*
 * Builds MovementsGMApi from a MovementsService and a MovementsProcessor by delegating to
 * MovementsModule's shared INSTANCE. Construction only stores the two providers. Dependencies are
 * resolved inside get(), which forwards to the static provideMovements so both routes share one
 * null check.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.MovementsProcessor;
import com.taltaro.data.network_source.movements.MovementsService;
import com.taltaro.data.network_source.movements.di.MovementsGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MovementsModule_ProvideMovementsFactory implements Factory<MovementsGMApi> {
  private final Provider<MovementsService> movementsServiceProvider;

  private final Provider<MovementsProcessor> movementsProcessorProvider;

  public MovementsModule_ProvideMovementsFactory(
      Provider<MovementsService> movementsServiceProvider,
      Provider<MovementsProcessor> movementsProcessorProvider) {
    this.movementsServiceProvider = movementsServiceProvider;
    this.movementsProcessorProvider = movementsProcessorProvider;
  }

  @Override
  public MovementsGMApi get() {
    // The service is requested before the processor because Java evaluates arguments left to
    // right; an exception from either provider aborts the call before the module runs.
    return provideMovements(movementsServiceProvider.get(), movementsProcessorProvider.get());
  }

  public static MovementsModule_ProvideMovementsFactory create(
      Provider<MovementsService> movementsServiceProvider,
      Provider<MovementsProcessor> movementsProcessorProvider) {
    return new MovementsModule_ProvideMovementsFactory(movementsServiceProvider, movementsProcessorProvider);
  }

  public static MovementsGMApi provideMovements(MovementsService movementsService,
      MovementsProcessor movementsProcessor) {
    // NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(MovementsModule.INSTANCE.provideMovements(movementsService, movementsProcessor));
  }
}
