/*
 * Turns the graph's Retrofit into a TracedApi through
 * TracedModule.INSTANCE.provideTracedApiClient. The Retrofit provider is read only when get() is
 * called, not when the factory is created.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.traced.TracedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TracedModule_ProvideTracedApiClientFactory implements Factory<TracedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TracedModule_ProvideTracedApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call reads the Retrofit provider and calls the module again; this factory stores no
   * TracedApi between calls.
   */
  @Override
  public TracedApi get() {
    return provideTracedApiClient(retrofitProvider.get());
  }

  public static TracedModule_ProvideTracedApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TracedModule_ProvideTracedApiClientFactory(retrofitProvider);
  }

  public static TracedApi provideTracedApiClient(Retrofit retrofit) {
    // A null from the module throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(
        TracedModule.INSTANCE.provideTracedApiClient(retrofit));
  }
}
