/*
 * Supplies the Retrofit for the Guaguas binding. It reads a GuaGuasHttpClient and a Context from
 * the injected providers and delegates to RetrofitModule.INSTANCE.provideRetrofitApiGuaguas
 * through the static helper, which also rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiGuaguasFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers without calling them, so no client or Context is resolved until
   * get() runs.
   */
  public RetrofitModule_ProvideRetrofitApiGuaguasFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitApiGuaguas(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiGuaguasFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiGuaguasFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiGuaguas(GuaGuasHttpClient httpClient, Context context) {
    // A null from the module makes this throw NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiGuaguas(httpClient, context));
  }
}
