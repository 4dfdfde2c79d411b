/*
 * Supplies a TracedProcessor from TracedModule.INSTANCE, which needs no inputs, so a single
 * factory object held in InstanceHolder serves every create() call.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.TracedProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TracedModule_ProvideTracedProcessorFactory implements Factory<TracedProcessor> {
  @Override
  public TracedProcessor get() {
    return provideTracedProcessor();
  }

  public static TracedModule_ProvideTracedProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TracedProcessor provideTracedProcessor() {
    // Each call reaches the module again rather than reusing an earlier processor, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TracedModule.INSTANCE.provideTracedProcessor());
  }

  private static final class InstanceHolder {
    private static final TracedModule_ProvideTracedProcessorFactory INSTANCE =
        new TracedModule_ProvideTracedProcessorFactory();
  }
}
