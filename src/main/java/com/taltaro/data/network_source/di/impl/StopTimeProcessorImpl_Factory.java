/*
 * Builds StopTimeProcessorImpl objects for Dagger; the constructor takes no arguments.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class StopTimeProcessorImpl_Factory implements Factory<StopTimeProcessorImpl> {
  @Override
  public StopTimeProcessorImpl get() {
    // No caching: each get() hands back a newly constructed processor, never a reused one.
    return newInstance();
  }

  public static StopTimeProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StopTimeProcessorImpl newInstance() {
    return new StopTimeProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final StopTimeProcessorImpl_Factory INSTANCE = new StopTimeProcessorImpl_Factory();
  }
}
