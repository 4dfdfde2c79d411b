/*
 * Creates GetVariantsUseCase objects for Dagger from a Provider of VariantsGMApi; get resolves the
 * provider and passes the api to newInstance, and create is the static constructor that wraps a
 * provider.
 */
package com.taltaro.domain.variants;

import com.taltaro.data.network_source.variants.di.VariantsGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVariantsUseCase_Factory implements Factory<GetVariantsUseCase> {
  private final Provider<VariantsGMApi> apiProvider;

  public GetVariantsUseCase_Factory(Provider<VariantsGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * No caching: each call resolves the provider and returns a new GetVariantsUseCase.
   */
  @Override
  public GetVariantsUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetVariantsUseCase_Factory create(Provider<VariantsGMApi> apiProvider) {
    return new GetVariantsUseCase_Factory(apiProvider);
  }

  public static GetVariantsUseCase newInstance(VariantsGMApi api) {
    return new GetVariantsUseCase(api);
  }
}
