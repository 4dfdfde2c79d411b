/*
 * Makes GetTracedUseCase objects for Dagger out of a Provider of TracedGMApi; get resolves the
 * provider and calls newInstance, which owns the construction, and create simply wraps a provider
 * in a new factory.
 */
package com.taltaro.domain.traced;

import com.taltaro.data.network_source.traced.di.TracedGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTracedUseCase_Factory implements Factory<GetTracedUseCase> {
  private final Provider<TracedGMApi> apiProvider;

  public GetTracedUseCase_Factory(Provider<TracedGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Builds a separate use case on each call, resolving the provider every time rather than holding
   * a result.
   */
  @Override
  public GetTracedUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetTracedUseCase_Factory create(Provider<TracedGMApi> apiProvider) {
    return new GetTracedUseCase_Factory(apiProvider);
  }

  public static GetTracedUseCase newInstance(TracedGMApi api) {
    return new GetTracedUseCase(api);
  }
}
