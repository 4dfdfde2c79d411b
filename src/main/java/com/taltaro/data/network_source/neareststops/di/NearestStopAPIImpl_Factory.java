/*
 * Supplies NearestStopAPIImpl objects to Dagger by pairing a NearestStopService with a
 * NearestStopProcessor. get() reads both stored providers and passes the results to newInstance.
 * The static create and newInstance serve callers that hold providers or ready-made values.
 */
package com.taltaro.data.network_source.neareststops.di;

import com.taltaro.data.network_source.di.impl.NearestStopProcessor;
import com.taltaro.data.network_source.neareststops.NearestStopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearestStopAPIImpl_Factory implements Factory<NearestStopAPIImpl> {
  private final Provider<NearestStopService> nearestApiClientProvider;

  private final Provider<NearestStopProcessor> nearestStopProcessorProvider;

  public NearestStopAPIImpl_Factory(Provider<NearestStopService> nearestApiClientProvider,
      Provider<NearestStopProcessor> nearestStopProcessorProvider) {
    this.nearestApiClientProvider = nearestApiClientProvider;
    this.nearestStopProcessorProvider = nearestStopProcessorProvider;
  }

  @Override
  public NearestStopAPIImpl get() {
    // Java evaluates arguments left to right, so the service provider is queried before the
    // processor provider. Each call builds a fresh NearestStopAPIImpl.
    return newInstance(nearestApiClientProvider.get(), nearestStopProcessorProvider.get());
  }

  public static NearestStopAPIImpl_Factory create(
      Provider<NearestStopService> nearestApiClientProvider,
      Provider<NearestStopProcessor> nearestStopProcessorProvider) {
    return new NearestStopAPIImpl_Factory(nearestApiClientProvider, nearestStopProcessorProvider);
  }

  public static NearestStopAPIImpl newInstance(NearestStopService nearestApiClient,
      NearestStopProcessor nearestStopProcessor) {
    return new NearestStopAPIImpl(nearestApiClient, nearestStopProcessor);
  }
}
