/*
 * Supplies a SchedulesProcessor from SchedulesModule.INSTANCE with no inputs. Since the factory
 * has no fields, a single shared instance is returned from every create() call.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.SchedulesProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulesModule_ProvideSchedulesProcessorFactory implements Factory<SchedulesProcessor> {
  @Override
  public SchedulesProcessor get() {
    return provideSchedulesProcessor();
  }

  public static SchedulesModule_ProvideSchedulesProcessorFactory create() {
    // Holder-class idiom: the JVM creates INSTANCE on the first access to InstanceHolder, so it is
    // lazy and made only once.
    return InstanceHolder.INSTANCE;
  }

  public static SchedulesProcessor provideSchedulesProcessor() {
    return Preconditions.checkNotNullFromProvides(SchedulesModule.INSTANCE.provideSchedulesProcessor());
  }

  private static final class InstanceHolder {
    private static final SchedulesModule_ProvideSchedulesProcessorFactory INSTANCE = new SchedulesModule_ProvideSchedulesProcessorFactory();
  }
}
