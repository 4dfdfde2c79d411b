/*
 * Dagger factory with no inputs that asks FaqModule.INSTANCE for a FaqProcessor on each get() and
 * throws if the module returns null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.FaqProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqModule_ProvideFaqProcessorFactory implements Factory<FaqProcessor> {
  @Override
  public FaqProcessor get() {
    return provideFaqProcessor();
  }

  public static FaqModule_ProvideFaqProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqProcessor provideFaqProcessor() {
    return Preconditions.checkNotNullFromProvides(FaqModule.INSTANCE.provideFaqProcessor());
  }

  /**
   * Loaded only when create() first runs, so the single shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final FaqModule_ProvideFaqProcessorFactory INSTANCE = new FaqModule_ProvideFaqProcessorFactory();
  }
}
