/*
 * Produces NearestStopGMApi by combining a NearestStopService and a NearestStopProcessor through
 * NearestStopModule's shared INSTANCE. The instance from create() keeps only providers. Each get()
 * resolves them and forwards to the static provideNearestStop, the one path that runs the module
 * and its null check.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.NearestStopProcessor;
import com.taltaro.data.network_source.neareststops.NearestStopService;
import com.taltaro.data.network_source.neareststops.di.NearestStopGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearestStopModule_ProvideNearestStopFactory implements Factory<NearestStopGMApi> {
  private final Provider<NearestStopService> nearestStopServiceProvider;

  private final Provider<NearestStopProcessor> nearestStopProcessorProvider;

  public NearestStopModule_ProvideNearestStopFactory(
      Provider<NearestStopService> nearestStopServiceProvider,
      Provider<NearestStopProcessor> nearestStopProcessorProvider) {
    this.nearestStopServiceProvider = nearestStopServiceProvider;
    this.nearestStopProcessorProvider = nearestStopProcessorProvider;
  }

  @Override
  public NearestStopGMApi get() {
    // Service first, then processor, by left-to-right argument evaluation; both providers are
    // queried on every call.
    return provideNearestStop(nearestStopServiceProvider.get(), nearestStopProcessorProvider.get());
  }

  public static NearestStopModule_ProvideNearestStopFactory create(
      Provider<NearestStopService> nearestStopServiceProvider,
      Provider<NearestStopProcessor> nearestStopProcessorProvider) {
    return new NearestStopModule_ProvideNearestStopFactory(nearestStopServiceProvider, nearestStopProcessorProvider);
  }

  public static NearestStopGMApi provideNearestStop(NearestStopService nearestStopService,
      NearestStopProcessor nearestStopProcessor) {
    // If the module returns null, NullPointerException is thrown here rather than a null reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(NearestStopModule.INSTANCE.provideNearestStop(nearestStopService, nearestStopProcessor));
  }
}
