/*
 * Dagger factory that turns the Retrofit from its provider into a FaqAPI through
 * FaqModule.INSTANCE on each get(); a null module result raises an exception.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.faq.FaqAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FaqModule_ProvideFaqApiClientFactory implements Factory<FaqAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public FaqModule_ProvideFaqApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqAPI get() {
    return provideFaqApiClient(retrofitProvider.get());
  }

  /**
   * Creates a fresh factory per call, since each one wraps the provider it is given.
   */
  public static FaqModule_ProvideFaqApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new FaqModule_ProvideFaqApiClientFactory(retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already in hand.
   */
  public static FaqAPI provideFaqApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FaqModule.INSTANCE.provideFaqApiClient(retrofit));
  }
}
