/*
 * Supplies ParkingsService objects to Dagger: get() takes a ParkingsAPI from the stored provider,
 * and newInstance passes it to the ParkingsService constructor.
 */
package com.taltaro.data.network_source.parkings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingsService_Factory implements Factory<ParkingsService> {
  private final Provider<ParkingsAPI> clientProvider;

  public ParkingsService_Factory(Provider<ParkingsAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ParkingsService get() {
    // Each call builds a new ParkingsService rather than reusing one.
    return newInstance(clientProvider.get());
  }

  public static ParkingsService_Factory create(Provider<ParkingsAPI> clientProvider) {
    return new ParkingsService_Factory(clientProvider);
  }

  public static ParkingsService newInstance(ParkingsAPI client) {
    return new ParkingsService(client);
  }
}
