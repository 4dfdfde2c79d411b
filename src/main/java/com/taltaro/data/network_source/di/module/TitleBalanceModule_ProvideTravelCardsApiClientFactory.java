/*
 * Provides a TitleBalanceAPI for injection. The Retrofit provider is stored at construction and
 * asked on each get(), and the Retrofit is then handed to
 * TitleBalanceModule.provideTravelCardsApiClient.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.titlebalance.TitleBalanceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TitleBalanceModule_ProvideTravelCardsApiClientFactory implements Factory<TitleBalanceAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public TitleBalanceModule_ProvideTravelCardsApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TitleBalanceAPI get() {
    return provideTravelCardsApiClient(retrofitProvider.get());
  }

  public static TitleBalanceModule_ProvideTravelCardsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TitleBalanceModule_ProvideTravelCardsApiClientFactory(retrofitProvider);
  }

  public static TitleBalanceAPI provideTravelCardsApiClient(Retrofit retrofit) {
    // The static form lets code that already has a Retrofit get the same null-checked client
    // without creating a factory; a null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TitleBalanceModule.INSTANCE.provideTravelCardsApiClient(retrofit));
  }
}
