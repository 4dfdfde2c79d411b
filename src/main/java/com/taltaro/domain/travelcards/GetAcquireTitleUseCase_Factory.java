/*
 * Feeds GetAcquireTitleUseCase instances to Dagger using a Provider of AcquiredTitlesGMApi kept as
 * its only field; create wraps a provider, get resolves it, and newInstance performs the
 * construction so it can be called without a factory.
 */
package com.taltaro.domain.travelcards;

import com.taltaro.data.network_source.acquiredtitles.di.AcquiredTitlesGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAcquireTitleUseCase_Factory implements Factory<GetAcquireTitleUseCase> {
  private final Provider<AcquiredTitlesGMApi> apiProvider;

  public GetAcquireTitleUseCase_Factory(Provider<AcquiredTitlesGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each invocation yields a distinct GetAcquireTitleUseCase; the factory stores no result,
   * leaving reuse of the api to the provider's scope.
   */
  @Override
  public GetAcquireTitleUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetAcquireTitleUseCase_Factory create(
      Provider<AcquiredTitlesGMApi> apiProvider) {
    return new GetAcquireTitleUseCase_Factory(apiProvider);
  }

  public static GetAcquireTitleUseCase newInstance(AcquiredTitlesGMApi api) {
    return new GetAcquireTitleUseCase(api);
  }
}
