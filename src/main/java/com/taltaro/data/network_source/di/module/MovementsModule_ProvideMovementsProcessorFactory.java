/*
 * Supplies MovementsProcessor objects, which take no inputs, by asking MovementsModule's shared
 * INSTANCE on each get().
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.MovementsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementsModule_ProvideMovementsProcessorFactory implements Factory<MovementsProcessor> {
  @Override
  public MovementsProcessor get() {
    return provideMovementsProcessor();
  }

  public static MovementsModule_ProvideMovementsProcessorFactory create() {
    // The factory is stateless, so sharing one object is enough.
    return InstanceHolder.INSTANCE;
  }

  public static MovementsProcessor provideMovementsProcessor() {
    return Preconditions.checkNotNullFromProvides(MovementsModule.INSTANCE.provideMovementsProcessor());
  }

  private static final class InstanceHolder {
    /**
     * Built only when create() first loads InstanceHolder; JVM class initialization guarantees one
     * instance even under concurrent first calls.
     */
    private static final MovementsModule_ProvideMovementsProcessorFactory INSTANCE = new MovementsModule_ProvideMovementsProcessorFactory();
  }
}
