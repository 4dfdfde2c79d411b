/*
 * Builds the Retrofit for the TopUps binding. get() takes a GuaGuasHttpClient and a Context from
 * its providers and hands them to RetrofitModule.INSTANCE.provideRetrofitApiTopUps through the
 * static helper, which checks for null.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiTopUpsFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiTopUpsFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    // Providers are kept unresolved; their values are only fetched when get() is called.
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitApiTopUps(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiTopUpsFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiTopUpsFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiTopUps(GuaGuasHttpClient httpClient, Context context) {
    // Fails with NullPointerException instead of passing on a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiTopUps(httpClient, context));
  }
}
