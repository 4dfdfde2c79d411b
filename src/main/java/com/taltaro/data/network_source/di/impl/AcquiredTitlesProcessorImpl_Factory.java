/*
 * Supplies new AcquiredTitlesProcessorImpl objects to Dagger; the class takes no dependencies, so
 * one shared factory serves every caller.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class AcquiredTitlesProcessorImpl_Factory implements Factory<AcquiredTitlesProcessorImpl> {
  @Override
  public AcquiredTitlesProcessorImpl get() {
    return newInstance();
  }

  public static AcquiredTitlesProcessorImpl_Factory create() {
    // The JVM initializes InstanceHolder on first use, so every call returns that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AcquiredTitlesProcessorImpl newInstance() {
    return new AcquiredTitlesProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final AcquiredTitlesProcessorImpl_Factory INSTANCE = new AcquiredTitlesProcessorImpl_Factory();
  }
}
