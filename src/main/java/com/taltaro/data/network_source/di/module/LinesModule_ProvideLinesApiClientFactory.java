/*
 * Supplies the LinesApi client by handing a Retrofit instance from its provider to LinesModule's
 * shared INSTANCE.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.lines.LinesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LinesModule_ProvideLinesApiClientFactory implements Factory<LinesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LinesModule_ProvideLinesApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinesApi get() {
    // Retrofit is fetched at call time, not at construction, so this factory can be created before
    // Retrofit itself is built.
    return provideLinesApiClient(retrofitProvider.get());
  }

  public static LinesModule_ProvideLinesApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LinesModule_ProvideLinesApiClientFactory(retrofitProvider);
  }

  public static LinesApi provideLinesApiClient(Retrofit retrofit) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LinesModule.INSTANCE.provideLinesApiClient(retrofit));
  }
}
