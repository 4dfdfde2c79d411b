/*
 * Supplies the OccupationProcesor from OccupationModule.INSTANCE.provideOccupationProcessor. It
 * has no dependencies, so create() hands out one shared factory instead of building a new one each
 * time.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.OccupationProcesor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OccupationModule_ProvideOccupationProcessorFactory implements Factory<OccupationProcesor> {
  @Override
  public OccupationProcesor get() {
    return provideOccupationProcessor();
  }

  public static OccupationModule_ProvideOccupationProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OccupationProcesor provideOccupationProcessor() {
    return Preconditions.checkNotNullFromProvides(OccupationModule.INSTANCE.provideOccupationProcessor());
  }

  /**
   * The JVM initializes this holder, and so the single factory, only when create() first touches
   * it.
   */
  private static final class InstanceHolder {
    private static final OccupationModule_ProvideOccupationProcessorFactory INSTANCE = new OccupationModule_ProvideOccupationProcessorFactory();
  }
}
