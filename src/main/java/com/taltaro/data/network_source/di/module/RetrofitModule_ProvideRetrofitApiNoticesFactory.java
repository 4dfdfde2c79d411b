/*
 * Produces the Retrofit for the Notices binding. get() takes a GuaGuasHttpClient and a Context
 * from its providers, and the static provideRetrofitApiNotices forwards them to
 * RetrofitModule.INSTANCE and rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiNoticesFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiNoticesFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client provider is read before the Context
    // provider.
    return provideRetrofitApiNotices(httpClientProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on every call and keeps the given providers as they are.
   */
  public static RetrofitModule_ProvideRetrofitApiNoticesFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiNoticesFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiNotices(GuaGuasHttpClient httpClient, Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiNotices(httpClient, context));
  }
}
