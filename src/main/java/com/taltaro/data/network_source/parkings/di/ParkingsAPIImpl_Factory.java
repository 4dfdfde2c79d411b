/*
 * Supplies ParkingsAPIImpl objects to Dagger from a ParkingsService and a ParkingProcessor. get()
 * reads both stored providers on each call and hands the values to newInstance, which calls the
 * constructor. create offers a static way to build the factory from the two providers.
 */
package com.taltaro.data.network_source.parkings.di;

import com.taltaro.data.network_source.di.impl.ParkingProcessor;
import com.taltaro.data.network_source.parkings.ParkingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingsAPIImpl_Factory implements Factory<ParkingsAPIImpl> {
  private final Provider<ParkingsService> parkingsApiClientProvider;

  private final Provider<ParkingProcessor> parkingsProcessorProvider;

  public ParkingsAPIImpl_Factory(Provider<ParkingsService> parkingsApiClientProvider,
      Provider<ParkingProcessor> parkingsProcessorProvider) {
    this.parkingsApiClientProvider = parkingsApiClientProvider;
    this.parkingsProcessorProvider = parkingsProcessorProvider;
  }

  @Override
  public ParkingsAPIImpl get() {
    // The service comes before the processor, matching the ParkingsAPIImpl constructor. Java
    // evaluates arguments left to right, so the service provider runs first.
    return newInstance(parkingsApiClientProvider.get(), parkingsProcessorProvider.get());
  }

  public static ParkingsAPIImpl_Factory create(
      Provider<ParkingsService> parkingsApiClientProvider,
      Provider<ParkingProcessor> parkingsProcessorProvider) {
    return new ParkingsAPIImpl_Factory(parkingsApiClientProvider, parkingsProcessorProvider);
  }

  public static ParkingsAPIImpl newInstance(ParkingsService parkingsApiClient,
      ParkingProcessor parkingsProcessor) {
    return new ParkingsAPIImpl(parkingsApiClient, parkingsProcessor);
  }
}
