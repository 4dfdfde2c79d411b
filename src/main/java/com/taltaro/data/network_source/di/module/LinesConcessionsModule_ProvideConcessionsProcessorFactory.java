/*
 * Supplies LinesConcessionsProcessor objects that need no dependencies, asking
 * LinesConcessionsModule's shared INSTANCE on each get().
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.LinesConcessionsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinesConcessionsModule_ProvideConcessionsProcessorFactory implements Factory<LinesConcessionsProcessor> {
  @Override
  public LinesConcessionsProcessor get() {
    return provideConcessionsProcessor();
  }

  public static LinesConcessionsModule_ProvideConcessionsProcessorFactory create() {
    // The factory is stateless, so one shared object serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static LinesConcessionsProcessor provideConcessionsProcessor() {
    return Preconditions.checkNotNullFromProvides(LinesConcessionsModule.INSTANCE.provideConcessionsProcessor());
  }

  /**
   * The nested holder defers building that object until create() first touches it; JVM class
   * initialization makes this lazy setup thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final LinesConcessionsModule_ProvideConcessionsProcessorFactory INSTANCE = new LinesConcessionsModule_ProvideConcessionsProcessorFactory();
  }
}
