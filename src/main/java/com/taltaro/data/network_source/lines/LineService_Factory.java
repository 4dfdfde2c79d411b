/*
 * Supplies LineService to Dagger: get asks the stored LineApi provider for a client and passes it
 * to newInstance, which calls the LineService constructor.
 */
package com.taltaro.data.network_source.lines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineService_Factory implements Factory<LineService> {
  private final Provider<LineApi> clientProvider;

  public LineService_Factory(Provider<LineApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public LineService get() {
    // Each call yields a new LineService.
    return newInstance(clientProvider.get());
  }

  public static LineService_Factory create(Provider<LineApi> clientProvider) {
    return new LineService_Factory(clientProvider);
  }

  public static LineService newInstance(LineApi client) {
    return new LineService(client);
  }
}
