/*
 * Supplies a TouristCardTicketsAPI for injection. get() takes a Retrofit from the stored provider
 * and passes it to TouristCardMovementsModule.provideMovementsApiClientTopUps. The factory keeps
 * only the provider and caches nothing between calls.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TouristCardMovementsModule_ProvideMovementsApiClientTopUpsFactory implements Factory<TouristCardTicketsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public TouristCardMovementsModule_ProvideMovementsApiClientTopUpsFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TouristCardTicketsAPI get() {
    return provideMovementsApiClientTopUps(retrofitProvider.get());
  }

  public static TouristCardMovementsModule_ProvideMovementsApiClientTopUpsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TouristCardMovementsModule_ProvideMovementsApiClientTopUpsFactory(retrofitProvider);
  }

  public static TouristCardTicketsAPI provideMovementsApiClientTopUps(Retrofit retrofit) {
    // The call goes to TouristCardMovementsModule, not TopUpsModule, even though this static
    // method has the same name as the one in the top-ups factory; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TouristCardMovementsModule.INSTANCE.provideMovementsApiClientTopUps(retrofit));
  }
}
