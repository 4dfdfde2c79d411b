/*
 * Supplies a TouristCardTicketsGMAPI to the Dagger graph. It pulls a TouristCardTicketsService and
 * a TouristCardMovementsProcessor from their providers and hands both to
 * TouristCardMovementsModule.INSTANCE. The instance get() goes through the static
 * provideTouristCardMovements, so callers of the static method and the graph share the same null
 * check.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.TouristCardMovementsProcessor;
import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsService;
import com.taltaro.data.network_source.touristcardmovements.di.TouristCardTicketsGMAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TouristCardMovementsModule_ProvideTouristCardMovementsFactory implements Factory<TouristCardTicketsGMAPI> {
  /**
   * Kept as a provider rather than a service, so the service is only looked up when this factory's
   * get() runs, not when the factory is built.
   */
  private final Provider<TouristCardTicketsService> touristCardMovementsServiceProvider;

  private final Provider<TouristCardMovementsProcessor> touristCardMovementsProcessorProvider;

  public TouristCardMovementsModule_ProvideTouristCardMovementsFactory(
      Provider<TouristCardTicketsService> touristCardMovementsServiceProvider,
      Provider<TouristCardMovementsProcessor> touristCardMovementsProcessorProvider) {
    this.touristCardMovementsServiceProvider = touristCardMovementsServiceProvider;
    this.touristCardMovementsProcessorProvider = touristCardMovementsProcessorProvider;
  }

  /**
   * Keeps no result of its own: each call asks both providers again and calls the module again, so
   * any sharing of the returned object depends on how the graph scopes this binding.
   */
  @Override
  public TouristCardTicketsGMAPI get() {
    return provideTouristCardMovements(
        touristCardMovementsServiceProvider.get(), touristCardMovementsProcessorProvider.get());
  }

  public static TouristCardMovementsModule_ProvideTouristCardMovementsFactory create(
      Provider<TouristCardTicketsService> touristCardMovementsServiceProvider,
      Provider<TouristCardMovementsProcessor> touristCardMovementsProcessorProvider) {
    return new TouristCardMovementsModule_ProvideTouristCardMovementsFactory(
        touristCardMovementsServiceProvider, touristCardMovementsProcessorProvider);
  }

  public static TouristCardTicketsGMAPI provideTouristCardMovements(
      TouristCardTicketsService touristCardMovementsService,
      TouristCardMovementsProcessor touristCardMovementsProcessor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(
        TouristCardMovementsModule.INSTANCE.provideTouristCardMovements(
            touristCardMovementsService, touristCardMovementsProcessor));
  }
}
