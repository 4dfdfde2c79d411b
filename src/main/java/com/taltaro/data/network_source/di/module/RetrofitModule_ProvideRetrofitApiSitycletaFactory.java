/*
 * Produces the Retrofit for the Sitycleta binding. A GuaGuasHttpClient and a Context come from the
 * two providers on each get(), and the static helper forwards them to
 * RetrofitModule.INSTANCE.provideRetrofitApiSitycleta and rejects null.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiSitycletaFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiSitycletaFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are consulted anew each time, so this factory holds no Retrofit of its own.
    return provideRetrofitApiSitycleta(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiSitycletaFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    // Each call creates a separate factory around the given providers.
    return new RetrofitModule_ProvideRetrofitApiSitycletaFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiSitycleta(GuaGuasHttpClient httpClient, Context context) {
    // A null return from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiSitycleta(httpClient, context));
  }
}
