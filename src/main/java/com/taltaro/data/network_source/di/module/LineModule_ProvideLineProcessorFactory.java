/*
 * Dagger factory with no inputs that requests a LineProcessor from LineModule.INSTANCE on each
 * get() and throws if the module returns null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.LineProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineModule_ProvideLineProcessorFactory implements Factory<LineProcessor> {
  @Override
  public LineProcessor get() {
    return provideLineProcessor();
  }

  public static LineModule_ProvideLineProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineProcessor provideLineProcessor() {
    return Preconditions.checkNotNullFromProvides(LineModule.INSTANCE.provideLineProcessor());
  }

  /**
   * Loaded on the first create() call, so one shared factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LineModule_ProvideLineProcessorFactory INSTANCE = new LineModule_ProvideLineProcessorFactory();
  }
}
