/*
 * Turns a Provider of TitlesBalanceGMApi into GetTitleBalanceUseCase instances for Dagger; create
 * makes the factory, get fetches an api from the stored provider and newInstance builds the use
 * case, so construction lives in one static method.
 */
package com.taltaro.domain.tittlebalance;

import com.taltaro.data.network_source.titlebalance.di.TitlesBalanceGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTitleBalanceUseCase_Factory implements Factory<GetTitleBalanceUseCase> {
  private final Provider<TitlesBalanceGMApi> apiProvider;

  public GetTitleBalanceUseCase_Factory(Provider<TitlesBalanceGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Resolving the provider happens on every call, and each call returns a separate
   * GetTitleBalanceUseCase; any sharing of the api comes from the provider's own scope.
   */
  @Override
  public GetTitleBalanceUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetTitleBalanceUseCase_Factory create(
      Provider<TitlesBalanceGMApi> apiProvider) {
    return new GetTitleBalanceUseCase_Factory(apiProvider);
  }

  public static GetTitleBalanceUseCase newInstance(TitlesBalanceGMApi api) {
    return new GetTitleBalanceUseCase(api);
  }
}
