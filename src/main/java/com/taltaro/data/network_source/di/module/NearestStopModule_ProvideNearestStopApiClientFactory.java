/*
 * Supplies the NearestStopAPI client by giving a Retrofit instance from its provider to
 * NearestStopModule's shared INSTANCE.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.neareststops.NearestStopAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NearestStopModule_ProvideNearestStopApiClientFactory implements Factory<NearestStopAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public NearestStopModule_ProvideNearestStopApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearestStopAPI get() {
    // Resolving Retrofit here, not in the constructor, lets the factory exist before the Retrofit
    // binding can be satisfied.
    return provideNearestStopApiClient(retrofitProvider.get());
  }

  public static NearestStopModule_ProvideNearestStopApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NearestStopModule_ProvideNearestStopApiClientFactory(retrofitProvider);
  }

  public static NearestStopAPI provideNearestStopApiClient(Retrofit retrofit) {
    // A null client from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NearestStopModule.INSTANCE.provideNearestStopApiClient(retrofit));
  }
}
