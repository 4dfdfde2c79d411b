/*
 * Builds GetTitleUseCase instances for Dagger. It holds a provider of GetTitleGMApi, resolves it
 * on every get(), and passes the API to newInstance, which invokes the use case constructor.
 */
package com.taltaro.domain.gettitle;

import com.taltaro.data.network_source.get_title.di.GetTitleGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTitleUseCase_Factory implements Factory<GetTitleUseCase> {
  private final Provider<GetTitleGMApi> apiProvider;

  public GetTitleUseCase_Factory(Provider<GetTitleGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetTitleUseCase get() {
    // Returns a distinct GetTitleUseCase per call.
    return newInstance(apiProvider.get());
  }

  public static GetTitleUseCase_Factory create(Provider<GetTitleGMApi> apiProvider) {
    return new GetTitleUseCase_Factory(apiProvider);
  }

  public static GetTitleUseCase newInstance(GetTitleGMApi api) {
    return new GetTitleUseCase(api);
  }
}
