/*
 * Supplies a SignApi for dependency injection. get() asks the stored Retrofit provider for an
 * instance and passes it to the static provideBalanceSignApiClient, which delegates to
 * SignModule's singleton and rejects a null result. The static method can also be called directly
 * when a Retrofit is already at hand.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.sign.SignApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignModule_ProvideBalanceSignApiClientFactory implements Factory<SignApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SignModule_ProvideBalanceSignApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignApi get() {
    return provideBalanceSignApiClient(retrofitProvider.get());
  }

  public static SignModule_ProvideBalanceSignApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SignModule_ProvideBalanceSignApiClientFactory(retrofitProvider);
  }

  public static SignApi provideBalanceSignApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SignModule.INSTANCE.provideBalanceSignApiClient(retrofit));
  }
}
