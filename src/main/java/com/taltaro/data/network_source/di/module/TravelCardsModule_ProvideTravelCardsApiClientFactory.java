/*
 * Converts the graph's Retrofit into an AcquiredTitlesAPI through
 * TravelCardsModule.INSTANCE.provideTravelCardsApiClient. The Retrofit provider is read only when
 * get() runs.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.acquiredtitles.AcquiredTitlesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TravelCardsModule_ProvideTravelCardsApiClientFactory implements Factory<AcquiredTitlesAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public TravelCardsModule_ProvideTravelCardsApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call re-reads the provider and re-invokes the module; the factory stores no
   * AcquiredTitlesAPI.
   */
  @Override
  public AcquiredTitlesAPI get() {
    return provideTravelCardsApiClient(retrofitProvider.get());
  }

  public static TravelCardsModule_ProvideTravelCardsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TravelCardsModule_ProvideTravelCardsApiClientFactory(retrofitProvider);
  }

  public static AcquiredTitlesAPI provideTravelCardsApiClient(Retrofit retrofit) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(
        TravelCardsModule.INSTANCE.provideTravelCardsApiClient(retrofit));
  }
}
