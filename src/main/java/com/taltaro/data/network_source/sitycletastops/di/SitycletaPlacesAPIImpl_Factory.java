/*
 * Builds SitycletaPlacesAPIImpl objects by pairing a SitycletaPlacesService with a
 * SitycletaPlacesProcessor. The constructor and create only store the two Provider objects, and
 * nothing is resolved at that point. Each get() call asks both providers for a value and passes
 * them to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.sitycletastops.di;

import com.taltaro.data.network_source.di.impl.SitycletaPlacesProcessor;
import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitycletaPlacesAPIImpl_Factory implements Factory<SitycletaPlacesAPIImpl> {
  private final Provider<SitycletaPlacesService> sitycletaPlacesApiClientProvider;

  private final Provider<SitycletaPlacesProcessor> sitycletaPlacesProcessorProvider;

  public SitycletaPlacesAPIImpl_Factory(
      Provider<SitycletaPlacesService> sitycletaPlacesApiClientProvider,
      Provider<SitycletaPlacesProcessor> sitycletaPlacesProcessorProvider) {
    this.sitycletaPlacesApiClientProvider = sitycletaPlacesApiClientProvider;
    this.sitycletaPlacesProcessorProvider = sitycletaPlacesProcessorProvider;
  }

  @Override
  public SitycletaPlacesAPIImpl get() {
    // Java evaluates arguments left to right, so the service provider is queried before the
    // processor provider. A new SitycletaPlacesAPIImpl is returned on every call.
    return newInstance(sitycletaPlacesApiClientProvider.get(), sitycletaPlacesProcessorProvider.get());
  }

  public static SitycletaPlacesAPIImpl_Factory create(
      Provider<SitycletaPlacesService> sitycletaPlacesApiClientProvider,
      Provider<SitycletaPlacesProcessor> sitycletaPlacesProcessorProvider) {
    return new SitycletaPlacesAPIImpl_Factory(sitycletaPlacesApiClientProvider, sitycletaPlacesProcessorProvider);
  }

  public static SitycletaPlacesAPIImpl newInstance(SitycletaPlacesService sitycletaPlacesApiClient,
      SitycletaPlacesProcessor sitycletaPlacesProcessor) {
    return new SitycletaPlacesAPIImpl(sitycletaPlacesApiClient, sitycletaPlacesProcessor);
  }
}
