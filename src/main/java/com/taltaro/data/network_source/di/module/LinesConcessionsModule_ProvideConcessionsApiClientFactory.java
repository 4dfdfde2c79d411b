/*
 * Supplies the LinesConcessionsApi client by passing a Retrofit instance to
 * LinesConcessionsModule's shared INSTANCE; get() and the static provideConcessionsApiClient share
 * one path.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.concessions.LinesConcessionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LinesConcessionsModule_ProvideConcessionsApiClientFactory implements Factory<LinesConcessionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LinesConcessionsModule_ProvideConcessionsApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinesConcessionsApi get() {
    // The module method runs on each call, so whether one client is reused is left to how this
    // binding is scoped.
    return provideConcessionsApiClient(retrofitProvider.get());
  }

  public static LinesConcessionsModule_ProvideConcessionsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LinesConcessionsModule_ProvideConcessionsApiClientFactory(retrofitProvider);
  }

  public static LinesConcessionsApi provideConcessionsApiClient(Retrofit retrofit) {
    // A null from the module fails fast with a NullPointerException instead of propagating.
    return Preconditions.checkNotNullFromProvides(LinesConcessionsModule.INSTANCE.provideConcessionsApiClient(retrofit));
  }
}
