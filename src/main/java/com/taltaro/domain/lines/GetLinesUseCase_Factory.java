/*
 * Supplies GetLinesUseCase objects to Dagger. A LinesGMApi provider is kept, resolved on each
 * get(), and its result is handed to the GetLinesUseCase constructor via newInstance.
 */
package com.taltaro.domain.lines;

import com.taltaro.data.network_source.lines.di.LinesGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLinesUseCase_Factory implements Factory<GetLinesUseCase> {
  private final Provider<LinesGMApi> apiProvider;

  public GetLinesUseCase_Factory(Provider<LinesGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetLinesUseCase get() {
    // Each call yields a separate GetLinesUseCase instance.
    return newInstance(apiProvider.get());
  }

  public static GetLinesUseCase_Factory create(Provider<LinesGMApi> apiProvider) {
    return new GetLinesUseCase_Factory(apiProvider);
  }

  public static GetLinesUseCase newInstance(LinesGMApi api) {
    return new GetLinesUseCase(api);
  }
}
