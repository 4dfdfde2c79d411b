/*
 * Supplies GenerateTicketUseCase instances through Dagger's Factory contract, holding only a
 * Provider of TicketManagementGMApi; get resolves that provider and passes the api to newInstance,
 * while create is the static entry point that wraps a provider.
 */
package com.taltaro.domain.ticketmanagement;

import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateTicketUseCase_Factory implements Factory<GenerateTicketUseCase> {
  private final Provider<TicketManagementGMApi> apiProvider;

  public GenerateTicketUseCase_Factory(Provider<TicketManagementGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Produces a fresh use case per call, since the constructor runs every time; only the provider
   * decides whether the api behind it is reused.
   */
  @Override
  public GenerateTicketUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GenerateTicketUseCase_Factory create(
      Provider<TicketManagementGMApi> apiProvider) {
    return new GenerateTicketUseCase_Factory(apiProvider);
  }

  public static GenerateTicketUseCase newInstance(TicketManagementGMApi api) {
    return new GenerateTicketUseCase(api);
  }
}
