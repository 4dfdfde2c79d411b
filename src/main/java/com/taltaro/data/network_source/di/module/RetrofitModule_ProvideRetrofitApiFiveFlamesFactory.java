/*
 * Builds the Retrofit for the FiveFlames binding. get() takes a GuaGuasHttpClient and a Context
 * from its two providers and passes them through the static provideRetrofitApiFiveFlames helper to
 * RetrofitModule.INSTANCE, which checks the result for null.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiFiveFlamesFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiFiveFlamesFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on each call and nothing is cached here, so every get() goes
    // through the module once more.
    return provideRetrofitApiFiveFlames(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiFiveFlamesFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiFiveFlamesFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiFiveFlames(GuaGuasHttpClient httpClient,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // Retrofit never leaves this factory.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiFiveFlames(httpClient, context));
  }
}
