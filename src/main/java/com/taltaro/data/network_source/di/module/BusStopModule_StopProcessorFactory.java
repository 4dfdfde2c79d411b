/*
 * Dagger factory with no inputs that requests a StopProcessor from BusStopModule.INSTANCE on each
 * get() and rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.StopProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusStopModule_StopProcessorFactory implements Factory<StopProcessor> {
  @Override
  public StopProcessor get() {
    return stopProcessor();
  }

  public static BusStopModule_StopProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StopProcessor stopProcessor() {
    return Preconditions.checkNotNullFromProvides(BusStopModule.INSTANCE.stopProcessor());
  }

  /**
   * Initialised on the first create() call, giving one lazily built, shared factory.
   */
  private static final class InstanceHolder {
    private static final BusStopModule_StopProcessorFactory INSTANCE = new BusStopModule_StopProcessorFactory();
  }
}
