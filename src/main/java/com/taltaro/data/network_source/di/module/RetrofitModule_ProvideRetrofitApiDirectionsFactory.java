/*
 * Builds a Retrofit instance from a GuaGuasHttpClient and an Android Context via
 * RetrofitModule.INSTANCE.provideRetrofitApiDirections. It has the same shape as the bus-stops
 * factory but calls a different module method. get() resolves the client and then the Context on
 * each call and forwards both to the static method.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiDirectionsFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiDirectionsFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() calls the module method again, and this factory holds no Retrofit of its own.
    return provideRetrofitApiDirections(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiDirectionsFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiDirectionsFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiDirections(GuaGuasHttpClient httpClient,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiDirections(httpClient, context));
  }
}
