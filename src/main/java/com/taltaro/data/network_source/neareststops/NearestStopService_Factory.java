/*
 * Supplies NearestStopService objects to Dagger: get() pulls a NearestStopAPI from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.neareststops;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearestStopService_Factory implements Factory<NearestStopService> {
  private final Provider<NearestStopAPI> clientProvider;

  public NearestStopService_Factory(Provider<NearestStopAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NearestStopService get() {
    // Nothing is cached here, so each call builds a new service and asks the provider again.
    return newInstance(clientProvider.get());
  }

  public static NearestStopService_Factory create(Provider<NearestStopAPI> clientProvider) {
    return new NearestStopService_Factory(clientProvider);
  }

  public static NearestStopService newInstance(NearestStopAPI client) {
    return new NearestStopService(client);
  }
}
