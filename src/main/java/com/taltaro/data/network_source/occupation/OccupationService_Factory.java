/*
 * Supplies OccupationService objects to Dagger, passing the OccupationAPI from the stored provider
 * through newInstance to the OccupationService constructor.
 */
package com.taltaro.data.network_source.occupation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccupationService_Factory implements Factory<OccupationService> {
  private final Provider<OccupationAPI> clientProvider;

  public OccupationService_Factory(Provider<OccupationAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OccupationService get() {
    // Each call asks the provider again and returns a new OccupationService, as nothing is cached.
    return newInstance(clientProvider.get());
  }

  public static OccupationService_Factory create(Provider<OccupationAPI> clientProvider) {
    return new OccupationService_Factory(clientProvider);
  }

  public static OccupationService newInstance(OccupationAPI client) {
    return new OccupationService(client);
  }
}
