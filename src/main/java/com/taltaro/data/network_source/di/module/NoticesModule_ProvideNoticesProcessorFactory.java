/*
 * Supplies NoticesProcessor objects with no inputs by calling NoticesModule's shared INSTANCE on
 * each get().
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.NoticesProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticesModule_ProvideNoticesProcessorFactory implements Factory<NoticesProcessor> {
  @Override
  public NoticesProcessor get() {
    return provideNoticesProcessor();
  }

  public static NoticesModule_ProvideNoticesProcessorFactory create() {
    // Returns one shared factory; it holds no state, and the holder class builds it lazily with
    // thread-safe class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static NoticesProcessor provideNoticesProcessor() {
    return Preconditions.checkNotNullFromProvides(NoticesModule.INSTANCE.provideNoticesProcessor());
  }

  private static final class InstanceHolder {
    private static final NoticesModule_ProvideNoticesProcessorFactory INSTANCE = new NoticesModule_ProvideNoticesProcessorFactory();
  }
}
