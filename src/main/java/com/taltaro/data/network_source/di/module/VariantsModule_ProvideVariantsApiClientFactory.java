/*
 * Makes a VariantsApi from the graph's Retrofit through
 * VariantsModule.INSTANCE.provideVariantsApiClient, reading the Retrofit provider only inside
 * get().
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.variants.VariantsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VariantsModule_ProvideVariantsApiClientFactory implements Factory<VariantsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public VariantsModule_ProvideVariantsApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call reads the provider again and asks the module for a new client; nothing is kept
   * between calls.
   */
  @Override
  public VariantsApi get() {
    return provideVariantsApiClient(retrofitProvider.get());
  }

  public static VariantsModule_ProvideVariantsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VariantsModule_ProvideVariantsApiClientFactory(retrofitProvider);
  }

  public static VariantsApi provideVariantsApiClient(Retrofit retrofit) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        VariantsModule.INSTANCE.provideVariantsApiClient(retrofit));
  }
}
