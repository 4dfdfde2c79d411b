/*
 * Supplies a TopUpsProcessor, which has no dependencies. create() returns one shared factory from
 * a lazily built holder class, and each get() calls TopUpsModule again and checks the result for
 * null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.TopUpsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpsModule_ProvideTopUpsProcessorFactory implements Factory<TopUpsProcessor> {
  @Override
  public TopUpsProcessor get() {
    return provideTopUpsProcessor();
  }

  public static TopUpsModule_ProvideTopUpsProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopUpsProcessor provideTopUpsProcessor() {
    return Preconditions.checkNotNullFromProvides(TopUpsModule.INSTANCE.provideTopUpsProcessor());
  }

  private static final class InstanceHolder {
    private static final TopUpsModule_ProvideTopUpsProcessorFactory INSTANCE = new TopUpsModule_ProvideTopUpsProcessorFactory();
  }
}
