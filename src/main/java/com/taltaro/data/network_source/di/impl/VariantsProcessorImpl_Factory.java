/*
 * Builds VariantsProcessorImpl objects for Dagger; the factory holds no state.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class VariantsProcessorImpl_Factory implements Factory<VariantsProcessorImpl> {
  @Override
  public VariantsProcessorImpl get() {
    return newInstance();
  }

  public static VariantsProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VariantsProcessorImpl newInstance() {
    // Constructs directly with no arguments, so get() returns a separate processor each time.
    return new VariantsProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final VariantsProcessorImpl_Factory INSTANCE = new VariantsProcessorImpl_Factory();
  }
}
