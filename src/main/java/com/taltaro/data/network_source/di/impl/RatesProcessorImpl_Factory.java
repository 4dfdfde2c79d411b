/*
 * Builds RatesProcessorImpl objects for Dagger through one shared, stateless factory.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class RatesProcessorImpl_Factory implements Factory<RatesProcessorImpl> {
  @Override
  public RatesProcessorImpl get() {
    return newInstance();
  }

  public static RatesProcessorImpl_Factory create() {
    // The factory is created on the first call, through the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static RatesProcessorImpl newInstance() {
    return new RatesProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final RatesProcessorImpl_Factory INSTANCE = new RatesProcessorImpl_Factory();
  }
}
