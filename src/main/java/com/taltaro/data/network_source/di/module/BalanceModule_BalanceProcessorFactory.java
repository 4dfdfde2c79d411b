/*
 * Dagger factory with no inputs that asks BalanceModule.INSTANCE for a BalanceProcessor on each
 * get() and throws an exception if the module returns null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.BalanceProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceModule_BalanceProcessorFactory implements Factory<BalanceProcessor> {
  @Override
  public BalanceProcessor get() {
    return balanceProcessor();
  }

  public static BalanceModule_BalanceProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceProcessor balanceProcessor() {
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.balanceProcessor());
  }

  /**
   * Loaded on the first create() call, so one shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BalanceModule_BalanceProcessorFactory INSTANCE = new BalanceModule_BalanceProcessorFactory();
  }
}
