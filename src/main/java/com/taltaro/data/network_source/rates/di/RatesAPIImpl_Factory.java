/*
 * Supplies RatesAPIImpl objects to Dagger by combining a RatesService with a RatesProcessor.
 * create keeps one provider for each, and get resolves both on every call. newInstance then passes
 * them to the RatesAPIImpl constructor in service-then-processor order.
 */
package com.taltaro.data.network_source.rates.di;

import com.taltaro.data.network_source.di.impl.RatesProcessor;
import com.taltaro.data.network_source.rates.RatesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatesAPIImpl_Factory implements Factory<RatesAPIImpl> {
  private final Provider<RatesService> ratesApiClientProvider;

  private final Provider<RatesProcessor> ratesProcessorProvider;

  public RatesAPIImpl_Factory(Provider<RatesService> ratesApiClientProvider,
      Provider<RatesProcessor> ratesProcessorProvider) {
    this.ratesApiClientProvider = ratesApiClientProvider;
    this.ratesProcessorProvider = ratesProcessorProvider;
  }

  @Override
  public RatesAPIImpl get() {
    // Both providers are queried anew on each get, so each RatesAPIImpl receives whatever
    // instances those providers hand out at that moment.
    return newInstance(ratesApiClientProvider.get(), ratesProcessorProvider.get());
  }

  public static RatesAPIImpl_Factory create(Provider<RatesService> ratesApiClientProvider,
      Provider<RatesProcessor> ratesProcessorProvider) {
    return new RatesAPIImpl_Factory(ratesApiClientProvider, ratesProcessorProvider);
  }

  public static RatesAPIImpl newInstance(RatesService ratesApiClient,
      RatesProcessor ratesProcessor) {
    return new RatesAPIImpl(ratesApiClient, ratesProcessor);
  }
}
