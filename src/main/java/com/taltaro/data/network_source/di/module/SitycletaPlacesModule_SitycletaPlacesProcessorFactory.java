/*
 * Supplies a SitycletaPlacesProcessor, which needs no inputs, so the factory holds no state and
 * one shared instance serves every create() call. Each get() still calls SitycletaPlacesModule
 * again and checks the result for null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.SitycletaPlacesProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SitycletaPlacesModule_SitycletaPlacesProcessorFactory implements Factory<SitycletaPlacesProcessor> {
  @Override
  public SitycletaPlacesProcessor get() {
    return sitycletaPlacesProcessor();
  }

  public static SitycletaPlacesModule_SitycletaPlacesProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SitycletaPlacesProcessor sitycletaPlacesProcessor() {
    return Preconditions.checkNotNullFromProvides(SitycletaPlacesModule.INSTANCE.sitycletaPlacesProcessor());
  }

  /**
   * The holder class delays building the shared factory until create() first uses it, and JVM
   * class initialization creates it exactly once.
   */
  private static final class InstanceHolder {
    private static final SitycletaPlacesModule_SitycletaPlacesProcessorFactory INSTANCE = new SitycletaPlacesModule_SitycletaPlacesProcessorFactory();
  }
}
