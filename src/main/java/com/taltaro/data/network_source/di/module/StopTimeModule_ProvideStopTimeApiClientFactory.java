/*
 * Provides a StopTimesApi for injection by taking a Retrofit from the stored provider on each
 * get() and passing it to StopTimeModule.provideStopTimeApiClient. The static helper wraps that
 * call in checkNotNullFromProvides, so a null client throws a NullPointerException instead of
 * reaching the injected consumer.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.stoptimes.StopTimesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StopTimeModule_ProvideStopTimeApiClientFactory implements Factory<StopTimesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StopTimeModule_ProvideStopTimeApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StopTimesApi get() {
    return provideStopTimeApiClient(retrofitProvider.get());
  }

  public static StopTimeModule_ProvideStopTimeApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StopTimeModule_ProvideStopTimeApiClientFactory(retrofitProvider);
  }

  public static StopTimesApi provideStopTimeApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StopTimeModule.INSTANCE.provideStopTimeApiClient(retrofit));
  }
}
