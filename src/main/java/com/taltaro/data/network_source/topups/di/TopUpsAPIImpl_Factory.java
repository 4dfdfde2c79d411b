/*
 * Builds TopUpsAPIImpl objects by combining a TopUpsService with a TopUpsProcessor. The factory
 * keeps both providers, and get() resolves them in argument order before calling newInstance.
 * newInstance also lets callers construct the object directly from concrete dependencies.
 */
package com.taltaro.data.network_source.topups.di;

import com.taltaro.data.network_source.di.impl.TopUpsProcessor;
import com.taltaro.data.network_source.topups.TopUpsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpsAPIImpl_Factory implements Factory<TopUpsAPIImpl> {
  private final Provider<TopUpsService> topUpsApiClientProvider;

  private final Provider<TopUpsProcessor> topUpsProcessorProvider;

  public TopUpsAPIImpl_Factory(Provider<TopUpsService> topUpsApiClientProvider,
      Provider<TopUpsProcessor> topUpsProcessorProvider) {
    this.topUpsApiClientProvider = topUpsApiClientProvider;
    this.topUpsProcessorProvider = topUpsProcessorProvider;
  }

  @Override
  public TopUpsAPIImpl get() {
    // The service provider is resolved before the processor provider. A new TopUpsAPIImpl is
    // created on each call.
    return newInstance(topUpsApiClientProvider.get(), topUpsProcessorProvider.get());
  }

  public static TopUpsAPIImpl_Factory create(Provider<TopUpsService> topUpsApiClientProvider,
      Provider<TopUpsProcessor> topUpsProcessorProvider) {
    return new TopUpsAPIImpl_Factory(topUpsApiClientProvider, topUpsProcessorProvider);
  }

  public static TopUpsAPIImpl newInstance(TopUpsService topUpsApiClient,
      TopUpsProcessor topUpsProcessor) {
    return new TopUpsAPIImpl(topUpsApiClient, topUpsProcessor);
  }
}
