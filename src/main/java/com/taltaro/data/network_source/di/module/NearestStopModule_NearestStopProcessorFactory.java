/*
 * Supplies NearestStopProcessor objects without inputs by calling NearestStopModule's shared
 * INSTANCE and null-checking the result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.NearestStopProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearestStopModule_NearestStopProcessorFactory implements Factory<NearestStopProcessor> {
  @Override
  public NearestStopProcessor get() {
    // The module method runs on every call; reuse of a processor depends on this binding's scope.
    return nearestStopProcessor();
  }

  public static NearestStopModule_NearestStopProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NearestStopProcessor nearestStopProcessor() {
    return Preconditions.checkNotNullFromProvides(NearestStopModule.INSTANCE.nearestStopProcessor());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call through holder-class initialization, which needs no
     * locking.
     */
    private static final NearestStopModule_NearestStopProcessorFactory INSTANCE = new NearestStopModule_NearestStopProcessorFactory();
  }
}
