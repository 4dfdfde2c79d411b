/*
 * Supplies TracedApiImpl objects to Dagger from two dependencies, a TracedService and a
 * TracedProcessor. create() or the constructor stores both providers. get() resolves each provider
 * on every call, and newInstance() passes the results to the TracedApiImpl constructor in that
 * fixed order.
 */
package com.taltaro.data.network_source.traced.di;

import com.taltaro.data.network_source.di.impl.TracedProcessor;
import com.taltaro.data.network_source.traced.TracedService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracedApiImpl_Factory implements Factory<TracedApiImpl> {
  private final Provider<TracedService> tracedApiClientProvider;

  private final Provider<TracedProcessor> tracedProccessorProvider;

  public TracedApiImpl_Factory(Provider<TracedService> tracedApiClientProvider,
      Provider<TracedProcessor> tracedProccessorProvider) {
    this.tracedApiClientProvider = tracedApiClientProvider;
    this.tracedProccessorProvider = tracedProccessorProvider;
  }

  @Override
  public TracedApiImpl get() {
    // Resolves the service first and the processor second. This matches the parameter order of
    // newInstance and the TracedApiImpl constructor.
    return newInstance(tracedApiClientProvider.get(), tracedProccessorProvider.get());
  }

  public static TracedApiImpl_Factory create(Provider<TracedService> tracedApiClientProvider,
      Provider<TracedProcessor> tracedProccessorProvider) {
    return new TracedApiImpl_Factory(tracedApiClientProvider, tracedProccessorProvider);
  }

  /**
   * Lets callers that already hold both instances build a TracedApiImpl without going through
   * providers.
   */
  public static TracedApiImpl newInstance(TracedService tracedApiClient,
      TracedProcessor tracedProccessor) {
    return new TracedApiImpl(tracedApiClient, tracedProccessor);
  }
}
