/*
 * Dagger factory that assembles a BusStopGMApi from a BusStopService and a StopProcessor by
 * passing both to BusStopModule.INSTANCE. Each get() resolves both providers again before the
 * call, and the result goes through a null check that throws rather than inject null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.allbusstops.BusStopService;
import com.taltaro.data.network_source.allbusstops.di.BusStopGMApi;
import com.taltaro.data.network_source.di.impl.StopProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusStopModule_ProvideStopFactory implements Factory<BusStopGMApi> {
  private final Provider<BusStopService> busStopServiceProvider;

  private final Provider<StopProcessor> busStopProcessorProvider;

  public BusStopModule_ProvideStopFactory(Provider<BusStopService> busStopServiceProvider,
      Provider<StopProcessor> busStopProcessorProvider) {
    this.busStopServiceProvider = busStopServiceProvider;
    this.busStopProcessorProvider = busStopProcessorProvider;
  }

  @Override
  public BusStopGMApi get() {
    // The service provider is resolved before the processor provider, since Java evaluates
    // arguments left to right; if the first throws, the second is never asked.
    return provideStop(busStopServiceProvider.get(), busStopProcessorProvider.get());
  }

  public static BusStopModule_ProvideStopFactory create(
      Provider<BusStopService> busStopServiceProvider,
      Provider<StopProcessor> busStopProcessorProvider) {
    return new BusStopModule_ProvideStopFactory(busStopServiceProvider, busStopProcessorProvider);
  }

  public static BusStopGMApi provideStop(BusStopService busStopService,
      StopProcessor stopProcessor) {
    return Preconditions.checkNotNullFromProvides(BusStopModule.INSTANCE.provideStop(busStopService, stopProcessor));
  }
}
