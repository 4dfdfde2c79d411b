/*
 * Supplies PoisAPIImpl objects to Dagger from two providers, one for PoisService and one for
 * PoiProcessor. create stores both, and get resolves each of them on every call. It then passes
 * them to newInstance, which calls the PoisAPIImpl constructor with the service first and the
 * processor second.
 */
package com.taltaro.data.network_source.poi.di;

import com.taltaro.data.network_source.di.impl.PoiProcessor;
import com.taltaro.data.network_source.poi.PoisService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoisAPIImpl_Factory implements Factory<PoisAPIImpl> {
  private final Provider<PoisService> poisApiClientProvider;

  private final Provider<PoiProcessor> poisProccessorProvider;

  public PoisAPIImpl_Factory(Provider<PoisService> poisApiClientProvider,
      Provider<PoiProcessor> poisProccessorProvider) {
    this.poisApiClientProvider = poisApiClientProvider;
    this.poisProccessorProvider = poisProccessorProvider;
  }

  @Override
  public PoisAPIImpl get() {
    // The service is resolved and passed before the processor, which matches the parameter order
    // of newInstance and the constructor.
    return newInstance(poisApiClientProvider.get(), poisProccessorProvider.get());
  }

  public static PoisAPIImpl_Factory create(Provider<PoisService> poisApiClientProvider,
      Provider<PoiProcessor> poisProccessorProvider) {
    return new PoisAPIImpl_Factory(poisApiClientProvider, poisProccessorProvider);
  }

  public static PoisAPIImpl newInstance(PoisService poisApiClient, PoiProcessor poisProccessor) {
    return new PoisAPIImpl(poisApiClient, poisProccessor);
  }
}
