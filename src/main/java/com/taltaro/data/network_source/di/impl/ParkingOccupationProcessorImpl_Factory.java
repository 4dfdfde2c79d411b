/*
 * Creates ParkingOccupationProcessorImpl objects for Dagger using the no-argument constructor, so
 * no providers are stored.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class ParkingOccupationProcessorImpl_Factory implements Factory<ParkingOccupationProcessorImpl> {
  @Override
  public ParkingOccupationProcessorImpl get() {
    // Not cached: two get() calls give two separate processors.
    return newInstance();
  }

  public static ParkingOccupationProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParkingOccupationProcessorImpl newInstance() {
    return new ParkingOccupationProcessorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Set once, when InstanceHolder is first loaded.
     */
    private static final ParkingOccupationProcessorImpl_Factory INSTANCE = new ParkingOccupationProcessorImpl_Factory();
  }
}
