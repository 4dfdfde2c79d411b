/*
 * Supplies TopUpsService objects around a TopUpsAPI client. The provider is stored at
 * construction, and a client is drawn from it on each get(). That client is forwarded to
 * newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.topups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpsService_Factory implements Factory<TopUpsService> {
  private final Provider<TopUpsAPI> clientProvider;

  public TopUpsService_Factory(Provider<TopUpsAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TopUpsService get() {
    return newInstance(clientProvider.get());
  }

  public static TopUpsService_Factory create(Provider<TopUpsAPI> clientProvider) {
    return new TopUpsService_Factory(clientProvider);
  }

  public static TopUpsService newInstance(TopUpsAPI client) {
    return new TopUpsService(client);
  }
}
