/*
 * Produces FaqProcessorImpl objects for Dagger without any dependencies.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class FaqProcessorImpl_Factory implements Factory<FaqProcessorImpl> {
  @Override
  public FaqProcessorImpl get() {
    return newInstance();
  }

  public static FaqProcessorImpl_Factory create() {
    // Returns the one factory held in InstanceHolder, which is created when that nested class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FaqProcessorImpl newInstance() {
    return new FaqProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final FaqProcessorImpl_Factory INSTANCE = new FaqProcessorImpl_Factory();
  }
}
