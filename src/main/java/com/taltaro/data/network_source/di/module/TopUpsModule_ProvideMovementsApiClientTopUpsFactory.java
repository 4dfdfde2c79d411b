/*
 * Supplies a TopUpsAPI by taking a Retrofit from the stored provider on each get() and passing it
 * to TopUpsModule.provideMovementsApiClientTopUps. The static method can be called directly with a
 * Retrofit, and it throws a NullPointerException rather than return a null client.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.topups.TopUpsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TopUpsModule_ProvideMovementsApiClientTopUpsFactory implements Factory<TopUpsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public TopUpsModule_ProvideMovementsApiClientTopUpsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopUpsAPI get() {
    return provideMovementsApiClientTopUps(retrofitProvider.get());
  }

  public static TopUpsModule_ProvideMovementsApiClientTopUpsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TopUpsModule_ProvideMovementsApiClientTopUpsFactory(retrofitProvider);
  }

  public static TopUpsAPI provideMovementsApiClientTopUps(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TopUpsModule.INSTANCE.provideMovementsApiClientTopUps(retrofit));
  }
}
