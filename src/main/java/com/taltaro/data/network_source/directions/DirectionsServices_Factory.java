/*
 * Supplies DirectionsServices to Dagger: get asks the stored DirectionsApi provider for a client
 * and hands it to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.directions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectionsServices_Factory implements Factory<DirectionsServices> {
  private final Provider<DirectionsApi> clientProvider;

  public DirectionsServices_Factory(Provider<DirectionsApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DirectionsServices get() {
    // Every call builds a new service, and any reuse of the client depends on the provider.
    return newInstance(clientProvider.get());
  }

  public static DirectionsServices_Factory create(Provider<DirectionsApi> clientProvider) {
    return new DirectionsServices_Factory(clientProvider);
  }

  public static DirectionsServices newInstance(DirectionsApi client) {
    return new DirectionsServices(client);
  }
}
