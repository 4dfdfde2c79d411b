/*
 * Supplies GMLPVariantsService to Dagger: get asks the stored GMLPVariantsApi provider for a
 * client and passes it to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.gmlp_variants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMLPVariantsService_Factory implements Factory<GMLPVariantsService> {
  private final Provider<GMLPVariantsApi> clientProvider;

  public GMLPVariantsService_Factory(Provider<GMLPVariantsApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GMLPVariantsService get() {
    // The client is resolved anew on every call, so each call returns a separate service instance.
    return newInstance(clientProvider.get());
  }

  public static GMLPVariantsService_Factory create(Provider<GMLPVariantsApi> clientProvider) {
    return new GMLPVariantsService_Factory(clientProvider);
  }

  public static GMLPVariantsService newInstance(GMLPVariantsApi client) {
    return new GMLPVariantsService(client);
  }
}
