/*
 * Yields GetAPIDirectionsUseCase objects for Dagger. It wraps a provider of DirectionsGMApi, asks
 * it for an API on each get(), and hands that API to the use case constructor through newInstance.
 */
package com.taltaro.domain.directions;

import com.taltaro.data.network_source.directions.di.DirectionsGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAPIDirectionsUseCase_Factory implements Factory<GetAPIDirectionsUseCase> {
  private final Provider<DirectionsGMApi> apiProvider;

  public GetAPIDirectionsUseCase_Factory(Provider<DirectionsGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetAPIDirectionsUseCase get() {
    // Every call constructs a separate use case around whatever API the provider returns.
    return newInstance(apiProvider.get());
  }

  public static GetAPIDirectionsUseCase_Factory create(Provider<DirectionsGMApi> apiProvider) {
    return new GetAPIDirectionsUseCase_Factory(apiProvider);
  }

  public static GetAPIDirectionsUseCase newInstance(DirectionsGMApi api) {
    return new GetAPIDirectionsUseCase(api);
  }
}
