/*
 * Creates GetUserCardBalanceUseCase objects for Dagger from a provider of BalanceGMApi. create()
 * stores the provider, and each get() resolves an API instance and passes it through newInstance
 * to the use case constructor.
 */
package com.taltaro.domain.balance;

import com.taltaro.data.network_source.balance.di.BalanceGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCardBalanceUseCase_Factory implements Factory<GetUserCardBalanceUseCase> {
  private final Provider<BalanceGMApi> apiProvider;

  public GetUserCardBalanceUseCase_Factory(Provider<BalanceGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetUserCardBalanceUseCase get() {
    // Builds a fresh use case per call.
    return newInstance(apiProvider.get());
  }

  public static GetUserCardBalanceUseCase_Factory create(Provider<BalanceGMApi> apiProvider) {
    return new GetUserCardBalanceUseCase_Factory(apiProvider);
  }

  public static GetUserCardBalanceUseCase newInstance(BalanceGMApi api) {
    return new GetUserCardBalanceUseCase(api);
  }
}
