/*
 * Supplies the ParkingOccupationProcessor from
 * ParkingOccupationModule.INSTANCE.provideParkingOccupationProcessor. The factory has no state or
 * dependencies, so create() returns one shared instance held in InstanceHolder rather than a new
 * factory per call.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.ParkingOccupationProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingOccupationModule_ProvideParkingOccupationProcessorFactory implements Factory<ParkingOccupationProcessor> {
  @Override
  public ParkingOccupationProcessor get() {
    return provideParkingOccupationProcessor();
  }

  public static ParkingOccupationModule_ProvideParkingOccupationProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParkingOccupationProcessor provideParkingOccupationProcessor() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ParkingOccupationModule.INSTANCE.provideParkingOccupationProcessor());
  }

  /**
   * Class initialization builds the shared factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ParkingOccupationModule_ProvideParkingOccupationProcessorFactory INSTANCE = new ParkingOccupationModule_ProvideParkingOccupationProcessorFactory();
  }
}
