/*
 * Supplies TouristCardTicketsService objects that wrap a TouristCardTicketsAPI client. create and
 * the constructor only store the provider. Each get() call resolves a client and passes it to
 * newInstance, which calls the service constructor and returns a new instance.
 */
package com.taltaro.data.network_source.touristcardmovements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TouristCardTicketsService_Factory implements Factory<TouristCardTicketsService> {
  private final Provider<TouristCardTicketsAPI> clientProvider;

  public TouristCardTicketsService_Factory(Provider<TouristCardTicketsAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TouristCardTicketsService get() {
    return newInstance(clientProvider.get());
  }

  public static TouristCardTicketsService_Factory create(
      Provider<TouristCardTicketsAPI> clientProvider) {
    return new TouristCardTicketsService_Factory(clientProvider);
  }

  public static TouristCardTicketsService newInstance(TouristCardTicketsAPI client) {
    return new TouristCardTicketsService(client);
  }
}
