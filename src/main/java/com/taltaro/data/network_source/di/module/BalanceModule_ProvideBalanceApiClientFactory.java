/*
 * Dagger factory that turns a Retrofit instance into a BalanceApi through BalanceModule.INSTANCE;
 * get() resolves the Retrofit provider again on every call, and the static method lets a caller
 * that already holds a Retrofit skip the provider.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.balance.BalanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BalanceModule_ProvideBalanceApiClientFactory implements Factory<BalanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BalanceModule_ProvideBalanceApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApi get() {
    return provideBalanceApiClient(retrofitProvider.get());
  }

  public static BalanceModule_ProvideBalanceApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BalanceModule_ProvideBalanceApiClientFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so a null BalanceApi never reaches
   * the places it is injected.
   */
  public static BalanceApi provideBalanceApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.provideBalanceApiClient(retrofit));
  }
}
