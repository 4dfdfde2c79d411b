/*
 * Supplies NewsProcessor objects with no inputs by calling NewsModule's shared INSTANCE on each
 * get() and null-checking the result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.NewsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideNewsProcessorFactory implements Factory<NewsProcessor> {
  @Override
  public NewsProcessor get() {
    return provideNewsProcessor();
  }

  public static NewsModule_ProvideNewsProcessorFactory create() {
    // Hands out the single shared factory, built lazily by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static NewsProcessor provideNewsProcessor() {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsProcessor());
  }

  private static final class InstanceHolder {
    private static final NewsModule_ProvideNewsProcessorFactory INSTANCE = new NewsModule_ProvideNewsProcessorFactory();
  }
}
