/*
 * Supplies the Retrofit for the Parkings binding. get() pulls a GuaGuasHttpClient and a Context
 * from its providers and passes them to RetrofitModule.INSTANCE.provideRetrofitApiParkings via the
 * static helper, which rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiParkingsFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holding providers rather than values defers building the client and Context until a Retrofit
   * is actually requested.
   */
  public RetrofitModule_ProvideRetrofitApiParkingsFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitApiParkings(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiParkingsFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiParkingsFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiParkings(GuaGuasHttpClient httpClient, Context context) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiParkings(httpClient, context));
  }
}
