/*
 * Hands Dagger BalanceProcessorImpl objects built with the no-argument constructor; the factory
 * itself keeps no state.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class BalanceProcessorImpl_Factory implements Factory<BalanceProcessorImpl> {
  @Override
  public BalanceProcessorImpl get() {
    // Nothing is cached here: each call yields a fresh processor.
    return newInstance();
  }

  public static BalanceProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceProcessorImpl newInstance() {
    return new BalanceProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final BalanceProcessorImpl_Factory INSTANCE = new BalanceProcessorImpl_Factory();
  }
}
