/*
 * Produces PoiProcessorImpl objects for Dagger; no dependencies are needed.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class PoiProcessorImpl_Factory implements Factory<PoiProcessorImpl> {
  @Override
  public PoiProcessorImpl get() {
    // Each call constructs a fresh processor; a caller that wants one shared instance must keep
    // it.
    return newInstance();
  }

  public static PoiProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PoiProcessorImpl newInstance() {
    return new PoiProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final PoiProcessorImpl_Factory INSTANCE = new PoiProcessorImpl_Factory();
  }
}
