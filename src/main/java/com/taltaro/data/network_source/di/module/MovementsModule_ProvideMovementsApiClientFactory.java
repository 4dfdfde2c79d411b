/*
 * Supplies the MovementsAPI client by passing a Retrofit instance from its provider to
 * MovementsModule's shared INSTANCE.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.movements.MovementsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MovementsModule_ProvideMovementsApiClientFactory implements Factory<MovementsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MovementsModule_ProvideMovementsApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovementsAPI get() {
    // Retrofit is resolved on each call, so this factory adds no caching; any single-instance
    // guarantee must come from the binding's scope.
    return provideMovementsApiClient(retrofitProvider.get());
  }

  public static MovementsModule_ProvideMovementsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MovementsModule_ProvideMovementsApiClientFactory(retrofitProvider);
  }

  public static MovementsAPI provideMovementsApiClient(Retrofit retrofit) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MovementsModule.INSTANCE.provideMovementsApiClient(retrofit));
  }
}
