/*
 * Supplies the PoiProcessor from POIModule.INSTANCE.providePOIProcessor. With no dependencies,
 * create() always returns the one factory held in InstanceHolder.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.PoiProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class POIModule_ProvidePOIProcessorFactory implements Factory<PoiProcessor> {
  @Override
  public PoiProcessor get() {
    return providePOIProcessor();
  }

  public static POIModule_ProvidePOIProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PoiProcessor providePOIProcessor() {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(POIModule.INSTANCE.providePOIProcessor());
  }

  /**
   * Loaded on the first create() call, which is when the shared factory is built.
   */
  private static final class InstanceHolder {
    private static final POIModule_ProvidePOIProcessorFactory INSTANCE = new POIModule_ProvidePOIProcessorFactory();
  }
}
