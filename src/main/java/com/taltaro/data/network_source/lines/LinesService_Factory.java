/*
 * Supplies LinesService to Dagger, separately from the LineService factory beside it: get asks the
 * stored LinesApi provider for a client and passes it to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.lines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesService_Factory implements Factory<LinesService> {
  private final Provider<LinesApi> clientProvider;

  public LinesService_Factory(Provider<LinesApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public LinesService get() {
    return newInstance(clientProvider.get());
  }

  public static LinesService_Factory create(Provider<LinesApi> clientProvider) {
    return new LinesService_Factory(clientProvider);
  }

  public static LinesService newInstance(LinesApi client) {
    return new LinesService(client);
  }
}
