/*
 * Supplies a RatesGMApi for Dagger by combining a RatesService and a RatesProcessor through
 * RatesModule.INSTANCE.provideRates. The constructor keeps just the two providers. get() resolves
 * the service and then the processor and hands both to the static provideRates, which rejects a
 * null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.RatesProcessor;
import com.taltaro.data.network_source.rates.RatesService;
import com.taltaro.data.network_source.rates.di.RatesGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatesModule_ProvideRatesFactory implements Factory<RatesGMApi> {
  private final Provider<RatesService> ratesServicesProvider;

  private final Provider<RatesProcessor> ratesProcessorProvider;

  public RatesModule_ProvideRatesFactory(Provider<RatesService> ratesServicesProvider,
      Provider<RatesProcessor> ratesProcessorProvider) {
    this.ratesServicesProvider = ratesServicesProvider;
    this.ratesProcessorProvider = ratesProcessorProvider;
  }

  @Override
  public RatesGMApi get() {
    // Both providers are queried on every call, so nothing is cached in this factory.
    return provideRates(ratesServicesProvider.get(), ratesProcessorProvider.get());
  }

  public static RatesModule_ProvideRatesFactory create(
      Provider<RatesService> ratesServicesProvider,
      Provider<RatesProcessor> ratesProcessorProvider) {
    return new RatesModule_ProvideRatesFactory(ratesServicesProvider, ratesProcessorProvider);
  }

  public static RatesGMApi provideRates(RatesService ratesServices,
      RatesProcessor ratesProcessor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RatesModule.INSTANCE.provideRates(ratesServices, ratesProcessor));
  }
}
