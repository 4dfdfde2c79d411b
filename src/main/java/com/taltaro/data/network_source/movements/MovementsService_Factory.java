/*
 * Supplies MovementsService to Dagger: get asks the stored MovementsAPI provider for a client and
 * passes it to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.movements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovementsService_Factory implements Factory<MovementsService> {
  private final Provider<MovementsAPI> clientProvider;

  public MovementsService_Factory(Provider<MovementsAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MovementsService get() {
    return newInstance(clientProvider.get());
  }

  public static MovementsService_Factory create(Provider<MovementsAPI> clientProvider) {
    return new MovementsService_Factory(clientProvider);
  }

  /**
   * Lets callers that already hold a MovementsAPI build the service directly, without going
   * through a provider.
   */
  public static MovementsService newInstance(MovementsAPI client) {
    return new MovementsService(client);
  }
}
