/*
 * Supplies MovementsAPIImpl to Dagger from a MovementsService provider and a MovementsProcessor
 * provider. get resolves both and passes them to newInstance, which calls the constructor with the
 * service first and the processor second. The constructor and create only store the providers, so
 * nothing is resolved until get runs.
 */
package com.taltaro.data.network_source.movements.di;

import com.taltaro.data.network_source.di.impl.MovementsProcessor;
import com.taltaro.data.network_source.movements.MovementsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovementsAPIImpl_Factory implements Factory<MovementsAPIImpl> {
  private final Provider<MovementsService> movementsApiClientProvider;

  private final Provider<MovementsProcessor> movementsProcessorProvider;

  public MovementsAPIImpl_Factory(Provider<MovementsService> movementsApiClientProvider,
      Provider<MovementsProcessor> movementsProcessorProvider) {
    this.movementsApiClientProvider = movementsApiClientProvider;
    this.movementsProcessorProvider = movementsProcessorProvider;
  }

  @Override
  public MovementsAPIImpl get() {
    // Java evaluates these calls left to right, so the service is obtained before the processor,
    // and each call yields a new MovementsAPIImpl.
    return newInstance(movementsApiClientProvider.get(), movementsProcessorProvider.get());
  }

  public static MovementsAPIImpl_Factory create(
      Provider<MovementsService> movementsApiClientProvider,
      Provider<MovementsProcessor> movementsProcessorProvider) {
    return new MovementsAPIImpl_Factory(movementsApiClientProvider, movementsProcessorProvider);
  }

  public static MovementsAPIImpl newInstance(MovementsService movementsApiClient,
      MovementsProcessor movementsProcessor) {
    return new MovementsAPIImpl(movementsApiClient, movementsProcessor);
  }
}
