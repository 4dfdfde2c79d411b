/*
 * Builds StopTimeGMApiImpl objects from a StopTimesService and a StopTimeProcessor. The factory
 * holds only the two providers, and get() resolves both and forwards them to newInstance.
 * Dependency lookup is therefore put off until an instance is actually requested.
 */
package com.taltaro.data.network_source.stoptimes.di;

import com.taltaro.data.network_source.di.impl.StopTimeProcessor;
import com.taltaro.data.network_source.stoptimes.StopTimesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopTimeGMApiImpl_Factory implements Factory<StopTimeGMApiImpl> {
  private final Provider<StopTimesService> stopTimeApiClientProvider;

  private final Provider<StopTimeProcessor> stopTimeProccessorProvider;

  public StopTimeGMApiImpl_Factory(Provider<StopTimesService> stopTimeApiClientProvider,
      Provider<StopTimeProcessor> stopTimeProccessorProvider) {
    this.stopTimeApiClientProvider = stopTimeApiClientProvider;
    this.stopTimeProccessorProvider = stopTimeProccessorProvider;
  }

  @Override
  public StopTimeGMApiImpl get() {
    // Both providers are resolved again and a new object is built on every call. Whether instances
    // share a service or processor depends only on what those providers return.
    return newInstance(stopTimeApiClientProvider.get(), stopTimeProccessorProvider.get());
  }

  public static StopTimeGMApiImpl_Factory create(
      Provider<StopTimesService> stopTimeApiClientProvider,
      Provider<StopTimeProcessor> stopTimeProccessorProvider) {
    return new StopTimeGMApiImpl_Factory(stopTimeApiClientProvider, stopTimeProccessorProvider);
  }

  /**
   * Because this is static, callers that already hold the dependencies can build the object
   * without any Provider.
   */
  public static StopTimeGMApiImpl newInstance(StopTimesService stopTimeApiClient,
      StopTimeProcessor stopTimeProccessor) {
    return new StopTimeGMApiImpl(stopTimeApiClient, stopTimeProccessor);
  }
}
