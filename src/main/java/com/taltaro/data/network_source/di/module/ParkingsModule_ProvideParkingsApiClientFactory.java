/*
 * Builds a ParkingsAPI client from a Retrofit instance via
 * ParkingsModule.INSTANCE.provideParkingsApiClient. get() pulls Retrofit from its provider on
 * every call and hands it to the static method, which also serves callers that already hold a
 * Retrofit.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.parkings.ParkingsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParkingsModule_ProvideParkingsApiClientFactory implements Factory<ParkingsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ParkingsModule_ProvideParkingsApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParkingsAPI get() {
    return provideParkingsApiClient(retrofitProvider.get());
  }

  public static ParkingsModule_ProvideParkingsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ParkingsModule_ProvideParkingsApiClientFactory(retrofitProvider);
  }

  public static ParkingsAPI provideParkingsApiClient(Retrofit retrofit) {
    // A null from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ParkingsModule.INSTANCE.provideParkingsApiClient(retrofit));
  }
}
