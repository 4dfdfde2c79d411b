/*
 * Builds an AcquiredTitlesGMApi by drawing an AcquiredTitlesService and an AcquiredTitlesProcessor
 * from their providers and passing them to TravelCardsModule.INSTANCE.provideTravelCards. The
 * static provideTravelCards lets a caller that already holds both inputs get the same null-checked
 * result without creating a factory.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.acquiredtitles.AcquiredTitlesService;
import com.taltaro.data.network_source.acquiredtitles.di.AcquiredTitlesGMApi;
import com.taltaro.data.network_source.di.impl.AcquiredTitlesProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TravelCardsModule_ProvideTravelCardsFactory implements Factory<AcquiredTitlesGMApi> {
  /**
   * Stored as a provider, so the service is only obtained when an AcquiredTitlesGMApi is asked
   * for.
   */
  private final Provider<AcquiredTitlesService> acquiredTitlesServiceProvider;

  private final Provider<AcquiredTitlesProcessor> acquiredTitlesProcessorProvider;

  public TravelCardsModule_ProvideTravelCardsFactory(
      Provider<AcquiredTitlesService> acquiredTitlesServiceProvider,
      Provider<AcquiredTitlesProcessor> acquiredTitlesProcessorProvider) {
    this.acquiredTitlesServiceProvider = acquiredTitlesServiceProvider;
    this.acquiredTitlesProcessorProvider = acquiredTitlesProcessorProvider;
  }

  @Override
  public AcquiredTitlesGMApi get() {
    // Arguments resolve left to right, service first and then processor; each call repeats both
    // lookups and the module call.
    return provideTravelCards(
        acquiredTitlesServiceProvider.get(), acquiredTitlesProcessorProvider.get());
  }

  public static TravelCardsModule_ProvideTravelCardsFactory create(
      Provider<AcquiredTitlesService> acquiredTitlesServiceProvider,
      Provider<AcquiredTitlesProcessor> acquiredTitlesProcessorProvider) {
    return new TravelCardsModule_ProvideTravelCardsFactory(
        acquiredTitlesServiceProvider, acquiredTitlesProcessorProvider);
  }

  public static AcquiredTitlesGMApi provideTravelCards(
      AcquiredTitlesService acquiredTitlesService,
      AcquiredTitlesProcessor acquiredTitlesProcessor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        TravelCardsModule.INSTANCE.provideTravelCards(
            acquiredTitlesService, acquiredTitlesProcessor));
  }
}
