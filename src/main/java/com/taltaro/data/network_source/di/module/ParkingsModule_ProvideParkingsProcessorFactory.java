/*
 * Supplies the ParkingProcessor from ParkingsModule.INSTANCE.provideParkingsProcessor. Lacking
 * dependencies, create() hands out the one factory kept in InstanceHolder.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.ParkingProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingsModule_ProvideParkingsProcessorFactory implements Factory<ParkingProcessor> {
  @Override
  public ParkingProcessor get() {
    return provideParkingsProcessor();
  }

  public static ParkingsModule_ProvideParkingsProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParkingProcessor provideParkingsProcessor() {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(ParkingsModule.INSTANCE.provideParkingsProcessor());
  }

  /**
   * Initialized by the JVM on first access from create(), so the factory is built once.
   */
  private static final class InstanceHolder {
    private static final ParkingsModule_ProvideParkingsProcessorFactory INSTANCE = new ParkingsModule_ProvideParkingsProcessorFactory();
  }
}
