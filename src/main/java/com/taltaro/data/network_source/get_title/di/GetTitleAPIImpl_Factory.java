/*
 * Supplies GetTitleAPIImpl to Dagger: get resolves the held GetTitleService provider and passes
 * the result to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.get_title.di;

import com.taltaro.data.network_source.get_title.GetTitleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTitleAPIImpl_Factory implements Factory<GetTitleAPIImpl> {
  private final Provider<GetTitleService> getTitleApiClientProvider;

  /**
   * Only stores the provider, so building the factory never creates a GetTitleService and
   * resolution waits until get is called.
   */
  public GetTitleAPIImpl_Factory(Provider<GetTitleService> getTitleApiClientProvider) {
    this.getTitleApiClientProvider = getTitleApiClientProvider;
  }

  @Override
  public GetTitleAPIImpl get() {
    return newInstance(getTitleApiClientProvider.get());
  }

  public static GetTitleAPIImpl_Factory create(
      Provider<GetTitleService> getTitleApiClientProvider) {
    return new GetTitleAPIImpl_Factory(getTitleApiClientProvider);
  }

  public static GetTitleAPIImpl newInstance(GetTitleService getTitleApiClient) {
    return new GetTitleAPIImpl(getTitleApiClient);
  }
}
