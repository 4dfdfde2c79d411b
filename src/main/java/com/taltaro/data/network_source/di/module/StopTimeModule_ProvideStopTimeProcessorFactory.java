/*
 * Supplies a StopTimeProcessor, which has no dependencies. create() hands out one shared,
 * stateless factory held in a lazily initialised holder class, and every get() asks StopTimeModule
 * for a processor and rejects null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.StopTimeProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StopTimeModule_ProvideStopTimeProcessorFactory implements Factory<StopTimeProcessor> {
  @Override
  public StopTimeProcessor get() {
    return provideStopTimeProcessor();
  }

  public static StopTimeModule_ProvideStopTimeProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StopTimeProcessor provideStopTimeProcessor() {
    return Preconditions.checkNotNullFromProvides(StopTimeModule.INSTANCE.provideStopTimeProcessor());
  }

  private static final class InstanceHolder {
    private static final StopTimeModule_ProvideStopTimeProcessorFactory INSTANCE = new StopTimeModule_ProvideStopTimeProcessorFactory();
  }
}
