/*
 * Supplies a TouristCardMovementsProcessor that the module builds with no inputs. Because this
 * factory holds no providers and no state, one shared factory object is enough.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.TouristCardMovementsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TouristCardMovementsModule_ProvideTouristCardMovementsProcessorFactory implements Factory<TouristCardMovementsProcessor> {
  @Override
  public TouristCardMovementsProcessor get() {
    return provideTouristCardMovementsProcessor();
  }

  /**
   * Returns the same factory object on every call; the JVM initializes InstanceHolder once, on the
   * first call here.
   */
  public static TouristCardMovementsModule_ProvideTouristCardMovementsProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TouristCardMovementsProcessor provideTouristCardMovementsProcessor() {
    // The processor itself is not cached: each get() calls the module anew, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        TouristCardMovementsModule.INSTANCE.provideTouristCardMovementsProcessor());
  }

  private static final class InstanceHolder {
    private static final TouristCardMovementsModule_ProvideTouristCardMovementsProcessorFactory INSTANCE =
        new TouristCardMovementsModule_ProvideTouristCardMovementsProcessorFactory();
  }
}
