/*
 * Dagger factory that maps a Retrofit instance to a BalanceTransferAPI through
 * BalanceTransferModule.INSTANCE, resolving the Retrofit provider anew on each get() call.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.balance_transfer.BalanceTransferAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BalanceTransferModule_ProvideBalanceTransferApiClientFactory implements Factory<BalanceTransferAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public BalanceTransferModule_ProvideBalanceTransferApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceTransferAPI get() {
    return provideBalanceTransferApiClient(retrofitProvider.get());
  }

  /**
   * Returns a new factory per call, unlike the no-argument factories that share a single instance,
   * because each one captures its own provider.
   */
  public static BalanceTransferModule_ProvideBalanceTransferApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BalanceTransferModule_ProvideBalanceTransferApiClientFactory(retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static BalanceTransferAPI provideBalanceTransferApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BalanceTransferModule.INSTANCE.provideBalanceTransferApiClient(retrofit));
  }
}
