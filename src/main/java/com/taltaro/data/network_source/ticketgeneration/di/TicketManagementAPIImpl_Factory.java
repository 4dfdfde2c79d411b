/*
 * Builds TicketManagementAPIImpl objects on top of a TicketManagementService. create wraps the
 * Provider, and get() resolves it. newInstance performs the constructor call, so the same
 * construction path serves both provider-based and direct callers.
 */
package com.taltaro.data.network_source.ticketgeneration.di;

import com.taltaro.data.network_source.ticketgeneration.TicketManagementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketManagementAPIImpl_Factory implements Factory<TicketManagementAPIImpl> {
  private final Provider<TicketManagementService> ticketManagementApiClientProvider;

  public TicketManagementAPIImpl_Factory(
      Provider<TicketManagementService> ticketManagementApiClientProvider) {
    this.ticketManagementApiClientProvider = ticketManagementApiClientProvider;
  }

  @Override
  public TicketManagementAPIImpl get() {
    // Nothing is cached here: every call asks the provider again and returns a new
    // TicketManagementAPIImpl.
    return newInstance(ticketManagementApiClientProvider.get());
  }

  public static TicketManagementAPIImpl_Factory create(
      Provider<TicketManagementService> ticketManagementApiClientProvider) {
    return new TicketManagementAPIImpl_Factory(ticketManagementApiClientProvider);
  }

  public static TicketManagementAPIImpl newInstance(TicketManagementService ticketManagementApiClient) {
    return new TicketManagementAPIImpl(ticketManagementApiClient);
  }
}
