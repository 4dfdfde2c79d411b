/*
 * Provides GetTouristCardMovements instances to Dagger from a stored Provider of
 * TouristCardTicketsGMAPI; get resolves the provider and hands the api to newInstance, which is
 * also usable directly, and create is the static way to wrap a provider in this factory.
 */
package com.taltaro.domain.touristcard;

import com.taltaro.data.network_source.touristcardmovements.di.TouristCardTicketsGMAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTouristCardMovements_Factory implements Factory<GetTouristCardMovements> {
  private final Provider<TouristCardTicketsGMAPI> apiProvider;

  public GetTouristCardMovements_Factory(Provider<TouristCardTicketsGMAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * A new GetTouristCardMovements comes back on each call because nothing is cached; two calls
   * share an api only if the provider returns the same one.
   */
  @Override
  public GetTouristCardMovements get() {
    return newInstance(apiProvider.get());
  }

  public static GetTouristCardMovements_Factory create(
      Provider<TouristCardTicketsGMAPI> apiProvider) {
    return new GetTouristCardMovements_Factory(apiProvider);
  }

  public static GetTouristCardMovements newInstance(TouristCardTicketsGMAPI gmapi) {
    return new GetTouristCardMovements(gmapi);
  }
}
