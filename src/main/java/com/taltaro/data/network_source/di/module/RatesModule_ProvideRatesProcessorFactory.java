/*
 * Supplies the RatesProcessor from RatesModule.INSTANCE.provideRatesProcessor. Having no
 * dependencies, create() returns the single factory in InstanceHolder.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.RatesProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatesModule_ProvideRatesProcessorFactory implements Factory<RatesProcessor> {
  @Override
  public RatesProcessor get() {
    return provideRatesProcessor();
  }

  public static RatesModule_ProvideRatesProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatesProcessor provideRatesProcessor() {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(RatesModule.INSTANCE.provideRatesProcessor());
  }

  /**
   * Built once by class initialization, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final RatesModule_ProvideRatesProcessorFactory INSTANCE = new RatesModule_ProvideRatesProcessorFactory();
  }
}
