/*
 * Produces TouristCardMovementsProcessorImpl objects for Dagger using the no-argument constructor,
 * so no providers are kept.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class TouristCardMovementsProcessorImpl_Factory implements Factory<TouristCardMovementsProcessorImpl> {
  @Override
  public TouristCardMovementsProcessorImpl get() {
    return newInstance();
  }

  public static TouristCardMovementsProcessorImpl_Factory create() {
    // Returns the single factory stored in InstanceHolder, which the JVM initializes once, the
    // first time it is referenced.
    return InstanceHolder.INSTANCE;
  }

  public static TouristCardMovementsProcessorImpl newInstance() {
    return new TouristCardMovementsProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final TouristCardMovementsProcessorImpl_Factory INSTANCE = new TouristCardMovementsProcessorImpl_Factory();
  }
}
