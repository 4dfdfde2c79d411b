/*
 * Supplies a ParkingsGMApi for Dagger from a ParkingsService and a ParkingProcessor by way of
 * ParkingsModule.INSTANCE.provideParkings. Only the two providers are stored. get() resolves the
 * service first and the processor second and passes them to the static provideParkings, which
 * rejects a null result with NullPointerException.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.ParkingProcessor;
import com.taltaro.data.network_source.parkings.ParkingsService;
import com.taltaro.data.network_source.parkings.di.ParkingsGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingsModule_ProvideParkingsFactory implements Factory<ParkingsGMApi> {
  private final Provider<ParkingsService> parkingsServiceProvider;

  private final Provider<ParkingProcessor> parkingsProcessorProvider;

  public ParkingsModule_ProvideParkingsFactory(
      Provider<ParkingsService> parkingsServiceProvider,
      Provider<ParkingProcessor> parkingsProcessorProvider) {
    this.parkingsServiceProvider = parkingsServiceProvider;
    this.parkingsProcessorProvider = parkingsProcessorProvider;
  }

  @Override
  public ParkingsGMApi get() {
    // Each call re-queries both providers, and this factory does not cache the ParkingsGMApi it
    // returns.
    return provideParkings(parkingsServiceProvider.get(), parkingsProcessorProvider.get());
  }

  public static ParkingsModule_ProvideParkingsFactory create(
      Provider<ParkingsService> parkingsServiceProvider,
      Provider<ParkingProcessor> parkingsProcessorProvider) {
    return new ParkingsModule_ProvideParkingsFactory(parkingsServiceProvider, parkingsProcessorProvider);
  }

  /**
   * Usable directly with existing instances, bypassing the providers.
   */
  public static ParkingsGMApi provideParkings(ParkingsService parkingsService,
      ParkingProcessor parkingsProcessor) {
    return Preconditions.checkNotNullFromProvides(ParkingsModule.INSTANCE.provideParkings(parkingsService, parkingsProcessor));
  }
}
