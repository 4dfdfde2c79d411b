/*
 * Creates GetLineUseCase objects for Dagger. Each get() resolves a LineGMApi from the stored
 * provider and passes it through newInstance into the GetLineUseCase constructor.
 */
package com.taltaro.domain.lines;

import com.taltaro.data.network_source.lines.di.LineGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLineUseCase_Factory implements Factory<GetLineUseCase> {
  private final Provider<LineGMApi> apiProvider;

  public GetLineUseCase_Factory(Provider<LineGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetLineUseCase get() {
    // Constructs a new GetLineUseCase every time it is called.
    return newInstance(apiProvider.get());
  }

  public static GetLineUseCase_Factory create(Provider<LineGMApi> apiProvider) {
    return new GetLineUseCase_Factory(apiProvider);
  }

  public static GetLineUseCase newInstance(LineGMApi api) {
    return new GetLineUseCase(api);
  }
}
