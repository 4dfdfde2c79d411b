/*
 * Supplies NoticesAPIImpl objects to Dagger from a NoticesService and a NoticesProcessor. Both
 * dependencies come from the stored providers on every get() call, so nothing is cached here. The
 * static create and newInstance offer the same construction from providers or from ready values.
 */
package com.taltaro.data.network_source.notices.di;

import com.taltaro.data.network_source.di.impl.NoticesProcessor;
import com.taltaro.data.network_source.notices.NoticesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticesAPIImpl_Factory implements Factory<NoticesAPIImpl> {
  private final Provider<NoticesService> noticesApiClientProvider;

  private final Provider<NoticesProcessor> noticesProcessorProvider;

  public NoticesAPIImpl_Factory(Provider<NoticesService> noticesApiClientProvider,
      Provider<NoticesProcessor> noticesProcessorProvider) {
    this.noticesApiClientProvider = noticesApiClientProvider;
    this.noticesProcessorProvider = noticesProcessorProvider;
  }

  @Override
  public NoticesAPIImpl get() {
    // The service is fetched before the processor because Java evaluates arguments left to right.
    // If either provider throws, no NoticesAPIImpl is built.
    return newInstance(noticesApiClientProvider.get(), noticesProcessorProvider.get());
  }

  public static NoticesAPIImpl_Factory create(
      Provider<NoticesService> noticesApiClientProvider,
      Provider<NoticesProcessor> noticesProcessorProvider) {
    return new NoticesAPIImpl_Factory(noticesApiClientProvider, noticesProcessorProvider);
  }

  public static NoticesAPIImpl newInstance(NoticesService noticesApiClient,
      NoticesProcessor noticesProcessor) {
    return new NoticesAPIImpl(noticesApiClient, noticesProcessor);
  }
}
