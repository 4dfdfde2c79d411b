/*
 * Supplies StopTimesService objects that wrap a StopTimesApi client. create stores the provider.
 * Each get() call takes a client from it and hands it to newInstance, which does the constructor
 * call.
 */
package com.taltaro.data.network_source.stoptimes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopTimesService_Factory implements Factory<StopTimesService> {
  private final Provider<StopTimesApi> clientProvider;

  public StopTimesService_Factory(Provider<StopTimesApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public StopTimesService get() {
    return newInstance(clientProvider.get());
  }

  public static StopTimesService_Factory create(Provider<StopTimesApi> clientProvider) {
    return new StopTimesService_Factory(clientProvider);
  }

  public static StopTimesService newInstance(StopTimesApi client) {
    return new StopTimesService(client);
  }
}
