/*
 * Supplies a PoisGMApi for Dagger by combining a PoisService and a PoiProcessor through
 * POIModule.INSTANCE.providePois. The factory stores only the two providers. get() resolves the
 * service first and the processor second, then hands both to the static providePois, which rejects
 * a null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.PoiProcessor;
import com.taltaro.data.network_source.poi.PoisService;
import com.taltaro.data.network_source.poi.di.PoisGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class POIModule_ProvidePoisFactory implements Factory<PoisGMApi> {
  private final Provider<PoisService> poiServiceProvider;

  private final Provider<PoiProcessor> poiProcessorProvider;

  public POIModule_ProvidePoisFactory(Provider<PoisService> poiServiceProvider,
      Provider<PoiProcessor> poiProcessorProvider) {
    this.poiServiceProvider = poiServiceProvider;
    this.poiProcessorProvider = poiProcessorProvider;
  }

  @Override
  public PoisGMApi get() {
    // Nothing is cached here, so each get() asks both providers again, and whether instances
    // repeat depends on how those providers are bound.
    return providePois(poiServiceProvider.get(), poiProcessorProvider.get());
  }

  public static POIModule_ProvidePoisFactory create(Provider<PoisService> poiServiceProvider,
      Provider<PoiProcessor> poiProcessorProvider) {
    return new POIModule_ProvidePoisFactory(poiServiceProvider, poiProcessorProvider);
  }

  public static PoisGMApi providePois(PoisService poiService, PoiProcessor poiProcessor) {
    return Preconditions.checkNotNullFromProvides(POIModule.INSTANCE.providePois(poiService, poiProcessor));
  }
}
