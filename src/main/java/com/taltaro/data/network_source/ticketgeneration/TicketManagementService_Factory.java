/*
 * Supplies TicketManagementService objects around a TicketManagementAPI client. The provider is
 * kept in a final field and is queried only inside get(). get() then leaves the actual constructor
 * call to newInstance.
 */
package com.taltaro.data.network_source.ticketgeneration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketManagementService_Factory implements Factory<TicketManagementService> {
  private final Provider<TicketManagementAPI> clientProvider;

  public TicketManagementService_Factory(Provider<TicketManagementAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TicketManagementService get() {
    // A new service is built on every call, with no caching in this class.
    return newInstance(clientProvider.get());
  }

  public static TicketManagementService_Factory create(Provider<TicketManagementAPI> clientProvider) {
    return new TicketManagementService_Factory(clientProvider);
  }

  public static TicketManagementService newInstance(TicketManagementAPI client) {
    return new TicketManagementService(client);
  }
}
