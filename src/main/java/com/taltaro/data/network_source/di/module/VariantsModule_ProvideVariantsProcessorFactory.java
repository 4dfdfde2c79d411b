/*
 * Supplies a VariantsProcessor that VariantsModule.INSTANCE builds from nothing. The factory holds
 * no state, so one instance in InstanceHolder is shared.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.VariantsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariantsModule_ProvideVariantsProcessorFactory implements Factory<VariantsProcessor> {
  @Override
  public VariantsProcessor get() {
    return provideVariantsProcessor();
  }

  /**
   * Returns the same factory every time; the JVM creates it once, on the first call.
   */
  public static VariantsModule_ProvideVariantsProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VariantsProcessor provideVariantsProcessor() {
    // Calls the module on every request, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        VariantsModule.INSTANCE.provideVariantsProcessor());
  }

  private static final class InstanceHolder {
    private static final VariantsModule_ProvideVariantsProcessorFactory INSTANCE =
        new VariantsModule_ProvideVariantsProcessorFactory();
  }
}
