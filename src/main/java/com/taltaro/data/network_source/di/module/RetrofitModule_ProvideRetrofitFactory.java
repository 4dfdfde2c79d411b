/*
 * Supplies the plain Retrofit binding. get() resolves a GuaGuasHttpClient and a Context from its
 * providers and passes them through the static provideRetrofit helper to
 * RetrofitModule.INSTANCE.provideRetrofit, which must not return null.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<GuaGuasHttpClient> httpClientProvider,
      Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each call re-reads both providers and goes through the module again.
    return provideRetrofit(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofit(GuaGuasHttpClient httpClient, Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(httpClient, context));
  }
}
