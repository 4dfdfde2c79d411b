/*
 * Dagger factory that obtains a GetTitleGMApi from GetTitleModule.INSTANCE with the
 * GetTitleService its provider yields on every get() call, and throws if the module result is
 * null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.get_title.GetTitleService;
import com.taltaro.data.network_source.get_title.di.GetTitleGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetTitleModule_ProvideGetTitleFactory implements Factory<GetTitleGMApi> {
  private final Provider<GetTitleService> getTitleServiceProvider;

  /**
   * Holds the provider unresolved, deferring creation of the service until get() runs.
   */
  public GetTitleModule_ProvideGetTitleFactory(
      Provider<GetTitleService> getTitleServiceProvider) {
    this.getTitleServiceProvider = getTitleServiceProvider;
  }

  @Override
  public GetTitleGMApi get() {
    return provideGetTitle(getTitleServiceProvider.get());
  }

  public static GetTitleModule_ProvideGetTitleFactory create(
      Provider<GetTitleService> getTitleServiceProvider) {
    return new GetTitleModule_ProvideGetTitleFactory(getTitleServiceProvider);
  }

  /**
   * Static form for callers that already hold a GetTitleService.
   */
  public static GetTitleGMApi provideGetTitle(GetTitleService getTitleService) {
    return Preconditions.checkNotNullFromProvides(GetTitleModule.INSTANCE.provideGetTitle(getTitleService));
  }
}
