/*
 * Builds ActivateTicketUseCase objects for Dagger from a Provider of TicketManagementGMApi: create
 * wraps the provider, get resolves it, and newInstance does the construction, which callers can
 * also invoke directly with an api in hand.
 */
package com.taltaro.domain.ticketmanagement;

import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateTicketUseCase_Factory implements Factory<ActivateTicketUseCase> {
  private final Provider<TicketManagementGMApi> apiProvider;

  public ActivateTicketUseCase_Factory(Provider<TicketManagementGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call asks the provider again and returns a new use case; nothing is cached here, so
   * whether the api is shared depends on the provider's scope.
   */
  @Override
  public ActivateTicketUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static ActivateTicketUseCase_Factory create(
      Provider<TicketManagementGMApi> apiProvider) {
    return new ActivateTicketUseCase_Factory(apiProvider);
  }

  public static ActivateTicketUseCase newInstance(TicketManagementGMApi api) {
    return new ActivateTicketUseCase(api);
  }
}
