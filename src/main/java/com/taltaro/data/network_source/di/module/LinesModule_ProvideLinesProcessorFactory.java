/*
 * Supplies LinesProcessor objects with no inputs by calling LinesModule's shared INSTANCE each
 * time get() runs.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.LinesProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinesModule_ProvideLinesProcessorFactory implements Factory<LinesProcessor> {
  @Override
  public LinesProcessor get() {
    return provideLinesProcessor();
  }

  public static LinesModule_ProvideLinesProcessorFactory create() {
    // Returns the one shared factory, built lazily on first use of InstanceHolder; this relies on
    // thread-safe JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static LinesProcessor provideLinesProcessor() {
    return Preconditions.checkNotNullFromProvides(LinesModule.INSTANCE.provideLinesProcessor());
  }

  private static final class InstanceHolder {
    private static final LinesModule_ProvideLinesProcessorFactory INSTANCE = new LinesModule_ProvideLinesProcessorFactory();
  }
}
