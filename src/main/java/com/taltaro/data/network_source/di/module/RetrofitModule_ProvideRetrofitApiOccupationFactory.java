/*
 * Produces the Retrofit for the Occupation binding. get() resolves a GuaGuasHttpClient and a
 * Context from its providers and hands them to
 * RetrofitModule.INSTANCE.provideRetrofitApiOccupation through the static helper, which checks the
 * result for null.
 */
package com.taltaro.data.network_source.di.module;

import android.content.Context;

import com.taltaro.data.network_source.GuaGuasHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitApiOccupationFactory implements Factory<Retrofit> {
  private final Provider<GuaGuasHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitApiOccupationFactory(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is memoized in this class, so two get() calls make two module calls.
    return provideRetrofitApiOccupation(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitApiOccupationFactory create(
      Provider<GuaGuasHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitApiOccupationFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitApiOccupation(GuaGuasHttpClient httpClient,
      Context context) {
    // The null check lives in this helper, so get() and any direct caller of the helper share the
    // same rule.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiOccupation(httpClient, context));
  }
}
