/*
 * Supplies the Retrofit for the TouristCard binding. get() resolves a GuaGuasHttpClient and a
 * Context from its providers, and the static provideRetrofitApiTouristCard passes them to
 * RetrofitModule.INSTANCE and rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiTouristCardFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiTouristCardFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The client is read first and the Context second, and both are read again on every call with
    // no caching here.
    return provideRetrofitApiTouristCard(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiTouristCardFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiTouristCardFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiTouristCard(GuaGuasHttpClient httpClient,
      Context context) {
    // This helper holds the null check, so it applies whether it is reached through get() or
    // called directly.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiTouristCard(httpClient, context));
  }
}
