/*
 * Assembles a SitycletaPlacesGMApi from two injected dependencies, a SitycletaPlacesService and a
 * SitycletaPlacesProcessor, each held behind its own provider. get() obtains both and passes them
 * to the static provideSitycletaPlaces, which forwards them to SitycletaPlacesModule's singleton
 * and checks the result for null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.SitycletaPlacesProcessor;
import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesService;
import com.taltaro.data.network_source.sitycletastops.di.SitycletaPlacesGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SitycletaPlacesModule_ProvideSitycletaPlacesFactory implements Factory<SitycletaPlacesGMApi> {
  private final Provider<SitycletaPlacesService> sitycletaPlacesServiceProvider;

  private final Provider<SitycletaPlacesProcessor> sitycletaPlacesProcessorProvider;

  public SitycletaPlacesModule_ProvideSitycletaPlacesFactory(
      Provider<SitycletaPlacesService> sitycletaPlacesServiceProvider,
      Provider<SitycletaPlacesProcessor> sitycletaPlacesProcessorProvider) {
    this.sitycletaPlacesServiceProvider = sitycletaPlacesServiceProvider;
    this.sitycletaPlacesProcessorProvider = sitycletaPlacesProcessorProvider;
  }

  @Override
  public SitycletaPlacesGMApi get() {
    // Java evaluates arguments left to right, so the service provider is asked before the
    // processor provider, and both are asked again on every call.
    return provideSitycletaPlaces(sitycletaPlacesServiceProvider.get(), sitycletaPlacesProcessorProvider.get());
  }

  public static SitycletaPlacesModule_ProvideSitycletaPlacesFactory create(
      Provider<SitycletaPlacesService> sitycletaPlacesServiceProvider, Provider<SitycletaPlacesProcessor> sitycletaPlacesProcessorProvider) {
    return new SitycletaPlacesModule_ProvideSitycletaPlacesFactory(sitycletaPlacesServiceProvider, sitycletaPlacesProcessorProvider);
  }

  /**
   * Can be called without a factory instance when both dependencies already exist; a null result
   * from the module raises a NullPointerException instead of being returned.
   */
  public static SitycletaPlacesGMApi provideSitycletaPlaces(
      SitycletaPlacesService service, SitycletaPlacesProcessor processor) {
    return Preconditions.checkNotNullFromProvides(SitycletaPlacesModule.INSTANCE.provideSitycletaPlaces(service, processor));
  }
}
