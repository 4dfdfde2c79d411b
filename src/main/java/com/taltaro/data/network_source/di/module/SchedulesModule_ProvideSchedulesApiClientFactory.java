/*
 * Turns an injected Retrofit into the SchedulesApi client. It passes the Retrofit to
 * SchedulesModule.INSTANCE.provideSchedulesApiClient, either from get() or from the static helper,
 * which rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.schedules.SchedulesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SchedulesModule_ProvideSchedulesApiClientFactory implements Factory<SchedulesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SchedulesModule_ProvideSchedulesApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SchedulesApi get() {
    // The Retrofit comes from the constructor's provider and is fetched once per call; this class
    // does not hold on to it.
    return provideSchedulesApiClient(retrofitProvider.get());
  }

  public static SchedulesModule_ProvideSchedulesApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SchedulesModule_ProvideSchedulesApiClientFactory(retrofitProvider);
  }

  public static SchedulesApi provideSchedulesApiClient(Retrofit retrofit) {
    // NullPointerException results if the module returns no client.
    return Preconditions.checkNotNullFromProvides(SchedulesModule.INSTANCE.provideSchedulesApiClient(retrofit));
  }
}
