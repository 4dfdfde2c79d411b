/*
 * Supplies SchedulesService objects to Dagger: create stores a SchedulesApi provider, and get
 * obtains a client from it per call and passes it to newInstance, which invokes the
 * SchedulesService constructor.
 */
package com.taltaro.data.network_source.schedules;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulesService_Factory implements Factory<SchedulesService> {
  private final Provider<SchedulesApi> clientProvider;

  public SchedulesService_Factory(Provider<SchedulesApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SchedulesService get() {
    // Sharing of the client across calls rests on the provider handed to create.
    return newInstance(clientProvider.get());
  }

  public static SchedulesService_Factory create(Provider<SchedulesApi> clientProvider) {
    return new SchedulesService_Factory(clientProvider);
  }

  public static SchedulesService newInstance(SchedulesApi client) {
    return new SchedulesService(client);
  }
}
