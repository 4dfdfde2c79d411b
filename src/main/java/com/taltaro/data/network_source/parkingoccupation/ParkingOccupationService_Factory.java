/*
 * Supplies ParkingOccupationService objects to Dagger: get() pulls a ParkingOccupationAPI from the
 * stored provider, and newInstance passes it to the constructor.
 */
package com.taltaro.data.network_source.parkingoccupation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingOccupationService_Factory implements Factory<ParkingOccupationService> {
  private final Provider<ParkingOccupationAPI> clientProvider;

  public ParkingOccupationService_Factory(Provider<ParkingOccupationAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ParkingOccupationService get() {
    // Nothing is cached, so each call queries the provider again and returns a new service. A null
    // provider fails here with a NullPointerException.
    return newInstance(clientProvider.get());
  }

  public static ParkingOccupationService_Factory create(
      Provider<ParkingOccupationAPI> clientProvider) {
    return new ParkingOccupationService_Factory(clientProvider);
  }

  public static ParkingOccupationService newInstance(ParkingOccupationAPI client) {
    return new ParkingOccupationService(client);
  }
}
