/*
 * Builds a RatesAPI client from a Retrofit instance via
 * RatesModule.INSTANCE.provideBalanceRatesApiClient. get() resolves Retrofit from its provider on
 * each call and passes it to the static method, which can also be called with a Retrofit already
 * at hand.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.rates.RatesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatesModule_ProvideBalanceRatesApiClientFactory implements Factory<RatesAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public RatesModule_ProvideBalanceRatesApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatesAPI get() {
    return provideBalanceRatesApiClient(retrofitProvider.get());
  }

  public static RatesModule_ProvideBalanceRatesApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RatesModule_ProvideBalanceRatesApiClientFactory(retrofitProvider);
  }

  public static RatesAPI provideBalanceRatesApiClient(Retrofit retrofit) {
    // A null from the module becomes NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(RatesModule.INSTANCE.provideBalanceRatesApiClient(retrofit));
  }
}
