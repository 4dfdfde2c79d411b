/*
 * Builds a ParkingOccupationAPI client from a Retrofit instance through
 * ParkingOccupationModule.INSTANCE.provideParkingOccupationApiClient. get() resolves the stored
 * Retrofit provider on each call and passes the result to the static method, which callers holding
 * a Retrofit can use directly.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.parkingoccupation.ParkingOccupationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParkingOccupationModule_ProvideParkingOccupationApiClientFactory implements Factory<ParkingOccupationAPI> {
  /**
   * Resolved inside get(), not in the constructor, so the Retrofit need not exist when the factory
   * is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ParkingOccupationModule_ProvideParkingOccupationApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParkingOccupationAPI get() {
    return provideParkingOccupationApiClient(retrofitProvider.get());
  }

  public static ParkingOccupationModule_ProvideParkingOccupationApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ParkingOccupationModule_ProvideParkingOccupationApiClientFactory(retrofitProvider);
  }

  public static ParkingOccupationAPI provideParkingOccupationApiClient(Retrofit retrofit) {
    // A null client from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ParkingOccupationModule.INSTANCE.provideParkingOccupationApiClient(retrofit));
  }
}
