/*
 * Supplies SitycletaPlacesService objects to Dagger: create stores a SitycletaPlacesAPI provider,
 * and get requests a client from it on each call and forwards it to newInstance, which calls the
 * SitycletaPlacesService constructor.
 */
package com.taltaro.data.network_source.sitycletastops;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SitycletaPlacesService_Factory implements Factory<SitycletaPlacesService> {
  private final Provider<SitycletaPlacesAPI> clientProvider;

  public SitycletaPlacesService_Factory(Provider<SitycletaPlacesAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SitycletaPlacesService get() {
    // A new client is requested on each call, so reuse depends on the provider passed to create.
    return newInstance(clientProvider.get());
  }

  public static SitycletaPlacesService_Factory create(
      Provider<SitycletaPlacesAPI> clientProvider) {
    return new SitycletaPlacesService_Factory(clientProvider);
  }

  public static SitycletaPlacesService newInstance(SitycletaPlacesAPI client) {
    return new SitycletaPlacesService(client);
  }
}
