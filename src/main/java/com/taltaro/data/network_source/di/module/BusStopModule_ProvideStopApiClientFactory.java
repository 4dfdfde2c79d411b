/*
 * Dagger factory that produces a BusStopAPI by passing the Retrofit from its provider to
 * BusStopModule.INSTANCE on each get(); a null return is turned into an exception.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.allbusstops.BusStopAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BusStopModule_ProvideStopApiClientFactory implements Factory<BusStopAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public BusStopModule_ProvideStopApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusStopAPI get() {
    return provideStopApiClient(retrofitProvider.get());
  }

  public static BusStopModule_ProvideStopApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BusStopModule_ProvideStopApiClientFactory(retrofitProvider);
  }

  /**
   * Static so a component or test that holds a Retrofit can call it directly without wrapping it
   * in a provider.
   */
  public static BusStopAPI provideStopApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BusStopModule.INSTANCE.provideStopApiClient(retrofit));
  }
}
