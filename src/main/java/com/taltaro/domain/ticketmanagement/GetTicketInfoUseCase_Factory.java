/*
 * Creates GetTicketInfoUseCase objects on demand for Dagger, keeping one Provider of
 * TicketManagementGMApi as its only state; get pulls an api from it and delegates to newInstance,
 * and create builds the factory around a given provider.
 */
package com.taltaro.domain.ticketmanagement;

import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketInfoUseCase_Factory implements Factory<GetTicketInfoUseCase> {
  private final Provider<TicketManagementGMApi> apiProvider;

  public GetTicketInfoUseCase_Factory(Provider<TicketManagementGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * No instance is kept between calls: every get resolves the provider and constructs a new
   * GetTicketInfoUseCase around the result.
   */
  @Override
  public GetTicketInfoUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetTicketInfoUseCase_Factory create(
      Provider<TicketManagementGMApi> apiProvider) {
    return new GetTicketInfoUseCase_Factory(apiProvider);
  }

  public static GetTicketInfoUseCase newInstance(TicketManagementGMApi api) {
    return new GetTicketInfoUseCase(api);
  }
}
