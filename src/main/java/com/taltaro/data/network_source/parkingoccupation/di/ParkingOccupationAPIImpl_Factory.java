/*
 * Supplies ParkingOccupationAPIImpl objects to Dagger, each combining a ParkingOccupationService
 * with a ParkingOccupationProcessor. get() fetches both from the providers stored at construction
 * and passes them to newInstance. create builds the factory from providers, while newInstance
 * serves callers that already hold both values.
 */
package com.taltaro.data.network_source.parkingoccupation.di;

import com.taltaro.data.network_source.di.impl.ParkingOccupationProcessor;
import com.taltaro.data.network_source.parkingoccupation.ParkingOccupationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingOccupationAPIImpl_Factory implements Factory<ParkingOccupationAPIImpl> {
  private final Provider<ParkingOccupationService> parkingoOccupationApiClientProvider;

  private final Provider<ParkingOccupationProcessor> parkingOccupationProcessorProvider;

  public ParkingOccupationAPIImpl_Factory(
      Provider<ParkingOccupationService> parkingoOccupationApiClientProvider,
      Provider<ParkingOccupationProcessor> parkingOccupationProcessorProvider) {
    // Providers are kept as given, without null checks, so a missing one only shows up when get()
    // runs.
    this.parkingoOccupationApiClientProvider = parkingoOccupationApiClientProvider;
    this.parkingOccupationProcessorProvider = parkingOccupationProcessorProvider;
  }

  @Override
  public ParkingOccupationAPIImpl get() {
    // The service provider is queried before the processor provider, and each call builds a new
    // ParkingOccupationAPIImpl.
    return newInstance(parkingoOccupationApiClientProvider.get(), parkingOccupationProcessorProvider.get());
  }

  public static ParkingOccupationAPIImpl_Factory create(
      Provider<ParkingOccupationService> parkingoOccupationApiClientProvider,
      Provider<ParkingOccupationProcessor> parkingOccupationProcessorProvider) {
    return new ParkingOccupationAPIImpl_Factory(parkingoOccupationApiClientProvider, parkingOccupationProcessorProvider);
  }

  public static ParkingOccupationAPIImpl newInstance(
      ParkingOccupationService parkingoOccupationApiClient,
      ParkingOccupationProcessor parkingOccupationProcessor) {
    return new ParkingOccupationAPIImpl(parkingoOccupationApiClient, parkingOccupationProcessor);
  }
}
