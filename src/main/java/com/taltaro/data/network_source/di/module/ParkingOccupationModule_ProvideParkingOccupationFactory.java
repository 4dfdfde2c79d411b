/*
 * Supplies a ParkingOccupationGMApi for Dagger from a ParkingOccupationService and a
 * ParkingOccupationProcessor. The constructor only keeps the two providers. get() resolves the
 * service and then the processor, and forwards both to the static provideParkingOccupation, which
 * calls ParkingOccupationModule.INSTANCE and rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.ParkingOccupationProcessor;
import com.taltaro.data.network_source.parkingoccupation.ParkingOccupationService;
import com.taltaro.data.network_source.parkingoccupation.di.ParkingOccupationGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no built value, so every get() builds through the module afresh with whatever the
 * providers return at that moment.
 */
public final class ParkingOccupationModule_ProvideParkingOccupationFactory implements Factory<ParkingOccupationGMApi> {
  private final Provider<ParkingOccupationService> parkingOccupationServiceProvider;

  private final Provider<ParkingOccupationProcessor> parkingOccupationProcessorProvider;

  /**
   * Storing providers instead of instances delays resolving both dependencies until get() runs.
   */
  public ParkingOccupationModule_ProvideParkingOccupationFactory(
      Provider<ParkingOccupationService> parkingOccupationServiceProvider,
      Provider<ParkingOccupationProcessor> parkingOccupationProcessorProvider) {
    this.parkingOccupationServiceProvider = parkingOccupationServiceProvider;
    this.parkingOccupationProcessorProvider = parkingOccupationProcessorProvider;
  }

  @Override
  public ParkingOccupationGMApi get() {
    return provideParkingOccupation(parkingOccupationServiceProvider.get(), parkingOccupationProcessorProvider.get());
  }

  public static ParkingOccupationModule_ProvideParkingOccupationFactory create(
      Provider<ParkingOccupationService> parkingOccupationServiceProvider,
      Provider<ParkingOccupationProcessor> parkingOccupationProcessorProvider) {
    return new ParkingOccupationModule_ProvideParkingOccupationFactory(parkingOccupationServiceProvider, parkingOccupationProcessorProvider);
  }

  public static ParkingOccupationGMApi provideParkingOccupation(
      ParkingOccupationService parkingOccupationService,
      ParkingOccupationProcessor parkingOccupationProcessor) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // instead of an injected null.
    return Preconditions.checkNotNullFromProvides(ParkingOccupationModule.INSTANCE.provideParkingOccupation(parkingOccupationService, parkingOccupationProcessor));
  }
}
