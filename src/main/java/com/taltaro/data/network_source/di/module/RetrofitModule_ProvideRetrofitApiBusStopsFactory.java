/*
 * Builds a Retrofit instance from a GuaGuasHttpClient and an Android Context through
 * RetrofitModule.INSTANCE.provideRetrofitApiBusStops. get() resolves the HTTP client first and the
 * Context second on every call, and passes both to the static method, which rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiBusStopsFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiBusStopsFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so the module's method is called anew for every get().
    return provideRetrofitApiBusStops(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiBusStopsFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiBusStopsFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiBusStops(GuaGuasHttpClient httpClient, Context context) {
    // A null Retrofit from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiBusStops(httpClient, context));
  }
}
