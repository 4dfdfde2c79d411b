/*
 * Supplies ParkingProcessorImpl objects to Dagger from a factory with no state.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class ParkingProcessorImpl_Factory implements Factory<ParkingProcessorImpl> {
  @Override
  public ParkingProcessorImpl get() {
    return newInstance();
  }

  public static ParkingProcessorImpl_Factory create() {
    // Always the same factory object, set once when the JVM initializes InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ParkingProcessorImpl newInstance() {
    return new ParkingProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final ParkingProcessorImpl_Factory INSTANCE = new ParkingProcessorImpl_Factory();
  }
}
