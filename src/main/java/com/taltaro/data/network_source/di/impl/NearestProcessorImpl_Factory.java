/*
 * Builds NearestProcessorImpl objects for Dagger through the no-argument constructor.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class NearestProcessorImpl_Factory implements Factory<NearestProcessorImpl> {
  @Override
  public NearestProcessorImpl get() {
    return newInstance();
  }

  public static NearestProcessorImpl_Factory create() {
    // Every caller receives the same factory, since InstanceHolder.INSTANCE is assigned once, when
    // that class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static NearestProcessorImpl newInstance() {
    return new NearestProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final NearestProcessorImpl_Factory INSTANCE = new NearestProcessorImpl_Factory();
  }
}
