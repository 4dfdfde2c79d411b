/*
 * Supplies the Retrofit for the Sign binding. get() resolves a GuaGuasHttpClient and a Context
 * from its providers and passes them through the static provideRetrofitApiSign helper to
 * RetrofitModule.INSTANCE.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiSignFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiSignFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Delegates to the static helper, so the null check is applied on this path too.
    return provideRetrofitApiSign(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiSignFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiSignFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiSign(GuaGuasHttpClient httpClient, Context context) {
    // NullPointerException is thrown here when the module gives back null rather than a Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiSign(httpClient, context));
  }
}
