/*
 * Builds a TopUpsGMApi from a TopUpsService and a TopUpsProcessor, each held behind its own
 * provider. get() obtains the service and then the processor and passes both to the static
 * provideTopUps. That method forwards them to TopUpsModule's singleton and rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.TopUpsProcessor;
import com.taltaro.data.network_source.topups.TopUpsService;
import com.taltaro.data.network_source.topups.di.TopUpsGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpsModule_ProvideTopUpsFactory implements Factory<TopUpsGMApi> {
  private final Provider<TopUpsService> topUpsServiceProvider;

  private final Provider<TopUpsProcessor> topUpsProcessorProvider;

  public TopUpsModule_ProvideTopUpsFactory(Provider<TopUpsService> topUpsServiceProvider,
      Provider<TopUpsProcessor> topUpsProcessorProvider) {
    this.topUpsServiceProvider = topUpsServiceProvider;
    this.topUpsProcessorProvider = topUpsProcessorProvider;
  }

  @Override
  public TopUpsGMApi get() {
    // Both providers are asked on every call, so whether the same service or processor comes back
    // depends on how those providers are bound, not on this factory.
    return provideTopUps(topUpsServiceProvider.get(), topUpsProcessorProvider.get());
  }

  public static TopUpsModule_ProvideTopUpsFactory create(Provider<TopUpsService> topUpsServiceProvider,
      Provider<TopUpsProcessor> topUpsProcessorProvider) {
    return new TopUpsModule_ProvideTopUpsFactory(topUpsServiceProvider, topUpsProcessorProvider);
  }

  public static TopUpsGMApi provideTopUps(TopUpsService service, TopUpsProcessor processor) {
    return Preconditions.checkNotNullFromProvides(TopUpsModule.INSTANCE.provideTopUps(service, processor));
  }
}
