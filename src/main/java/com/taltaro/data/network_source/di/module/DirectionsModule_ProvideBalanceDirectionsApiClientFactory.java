/*
 * Dagger factory that hands the Retrofit from its provider to DirectionsModule.INSTANCE to obtain
 * a DirectionsApi once per get() call, and throws if the module returns null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.directions.DirectionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DirectionsModule_ProvideBalanceDirectionsApiClientFactory implements Factory<DirectionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the provider without resolving it, so no Retrofit is needed until the first get().
   */
  public DirectionsModule_ProvideBalanceDirectionsApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectionsApi get() {
    return provideBalanceDirectionsApiClient(retrofitProvider.get());
  }

  public static DirectionsModule_ProvideBalanceDirectionsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DirectionsModule_ProvideBalanceDirectionsApiClientFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit.
   */
  public static DirectionsApi provideBalanceDirectionsApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DirectionsModule.INSTANCE.provideBalanceDirectionsApiClient(retrofit));
  }
}
