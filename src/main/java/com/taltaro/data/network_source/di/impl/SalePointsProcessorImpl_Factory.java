/*
 * Supplies SalePointsProcessorImpl objects to Dagger; since the constructor takes nothing, the
 * factory stores nothing.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class SalePointsProcessorImpl_Factory implements Factory<SalePointsProcessorImpl> {
  @Override
  public SalePointsProcessorImpl get() {
    // Delegates to newInstance, so a new processor comes back each time.
    return newInstance();
  }

  public static SalePointsProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalePointsProcessorImpl newInstance() {
    return new SalePointsProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final SalePointsProcessorImpl_Factory INSTANCE = new SalePointsProcessorImpl_Factory();
  }
}
