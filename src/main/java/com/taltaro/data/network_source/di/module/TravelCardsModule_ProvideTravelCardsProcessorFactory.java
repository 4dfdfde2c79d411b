/*
 * Supplies an AcquiredTitlesProcessor that TravelCardsModule.INSTANCE builds with no inputs; the
 * stateless factory is shared through InstanceHolder.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.AcquiredTitlesProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelCardsModule_ProvideTravelCardsProcessorFactory implements Factory<AcquiredTitlesProcessor> {
  @Override
  public AcquiredTitlesProcessor get() {
    return provideTravelCardsProcessor();
  }

  /**
   * Returns the same object on each call; the JVM initializes InstanceHolder on first use.
   */
  public static TravelCardsModule_ProvideTravelCardsProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcquiredTitlesProcessor provideTravelCardsProcessor() {
    // The processor is not cached: the module is called each time, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        TravelCardsModule.INSTANCE.provideTravelCardsProcessor());
  }

  private static final class InstanceHolder {
    private static final TravelCardsModule_ProvideTravelCardsProcessorFactory INSTANCE =
        new TravelCardsModule_ProvideTravelCardsProcessorFactory();
  }
}
