/*
 * Supplies StopProcessorImpl objects to Dagger through a stateless, shared factory.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class StopProcessorImpl_Factory implements Factory<StopProcessorImpl> {
  @Override
  public StopProcessorImpl get() {
    return newInstance();
  }

  public static StopProcessorImpl_Factory create() {
    // The factory exists only after this method first runs and loads InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static StopProcessorImpl newInstance() {
    return new StopProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final StopProcessorImpl_Factory INSTANCE = new StopProcessorImpl_Factory();
  }
}
