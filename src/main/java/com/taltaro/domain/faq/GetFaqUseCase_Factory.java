/*
 * Creates GetFaqUseCase objects for Dagger. The stored FaqGMApi provider is queried on each get(),
 * and the resulting API is passed via newInstance into the use case constructor.
 */
package com.taltaro.domain.faq;

import com.taltaro.data.network_source.faq.di.FaqGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFaqUseCase_Factory implements Factory<GetFaqUseCase> {
  private final Provider<FaqGMApi> apiProvider;

  public GetFaqUseCase_Factory(Provider<FaqGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetFaqUseCase get() {
    // No caching here; each call returns a new use case.
    return newInstance(apiProvider.get());
  }

  public static GetFaqUseCase_Factory create(Provider<FaqGMApi> apiProvider) {
    return new GetFaqUseCase_Factory(apiProvider);
  }

  public static GetFaqUseCase newInstance(FaqGMApi api) {
    return new GetFaqUseCase(api);
  }
}
