/*
 * Supplies SalePointsAPIImpl objects to Dagger from two providers, one for SalePointsService and
 * one for SalePointsProcessor. create captures both providers, and get resolves each of them on
 * every call. newInstance then calls the SalePointsAPIImpl constructor with the service first and
 * the processor second.
 */
package com.taltaro.data.network_source.salepoints.di;

import com.taltaro.data.network_source.di.impl.SalePointsProcessor;
import com.taltaro.data.network_source.salepoints.SalePointsService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointsAPIImpl_Factory implements Factory<SalePointsAPIImpl> {
  private final Provider<SalePointsService> salePointsApiClientProvider;

  private final Provider<SalePointsProcessor> salePointsProcessorProvider;

  public SalePointsAPIImpl_Factory(Provider<SalePointsService> salePointsApiClientProvider,
      Provider<SalePointsProcessor> salePointsProcessorProvider) {
    this.salePointsApiClientProvider = salePointsApiClientProvider;
    this.salePointsProcessorProvider = salePointsProcessorProvider;
  }

  @Override
  public SalePointsAPIImpl get() {
    // Each get queries both providers again, so sharing across results depends on how those
    // providers were bound.
    return newInstance(salePointsApiClientProvider.get(), salePointsProcessorProvider.get());
  }

  // Holds the providers without resolving them, so nothing is built until get is called.
  public static SalePointsAPIImpl_Factory create(
      Provider<SalePointsService> salePointsApiClientProvider,
      Provider<SalePointsProcessor> salePointsProcessorProvider) {
    return new SalePointsAPIImpl_Factory(salePointsApiClientProvider, salePointsProcessorProvider);
  }

  public static SalePointsAPIImpl newInstance(SalePointsService salePointsApiClient,
      SalePointsProcessor salePointsProcessor) {
    return new SalePointsAPIImpl(salePointsApiClient, salePointsProcessor);
  }
}
