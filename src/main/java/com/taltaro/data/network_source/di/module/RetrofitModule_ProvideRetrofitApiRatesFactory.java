/*
 * Builds the Retrofit for the Rates binding. The two providers give a GuaGuasHttpClient and a
 * Context per get() call, and the static provideRetrofitApiRates passes them to
 * RetrofitModule.INSTANCE and then checks the result for null.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiRatesFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiRatesFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Every call resolves fresh values from both providers; this class keeps no state beyond them.
    return provideRetrofitApiRates(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiRatesFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiRatesFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiRates(GuaGuasHttpClient httpClient, Context context) {
    // Callable without a factory instance when both arguments are already at hand, and it applies
    // the same null check.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiRates(httpClient, context));
  }
}
