/*
 * Builds a StopTimesGMApi by combining a StopTimesService and a StopTimeProcessor obtained from
 * two providers. get() asks for the service first and the processor second, then calls the static
 * provideStopTimes. That method delegates to StopTimeModule's singleton and throws if the module
 * returns null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.StopTimeProcessor;
import com.taltaro.data.network_source.stoptimes.StopTimesService;
import com.taltaro.data.network_source.stoptimes.di.StopTimesGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StopTimeModule_ProvideStopTimesFactory implements Factory<StopTimesGMApi> {
  private final Provider<StopTimesService> stopTimeServiceProvider;

  private final Provider<StopTimeProcessor> stopTimeProcessorProvider;

  /**
   * The providers are only stored here. Nothing is fetched until get() runs, so building the
   * factory creates no dependencies.
   */
  public StopTimeModule_ProvideStopTimesFactory(
      Provider<StopTimesService> stopTimeServiceProvider,
      Provider<StopTimeProcessor> stopTimeProcessorProvider) {
    this.stopTimeServiceProvider = stopTimeServiceProvider;
    this.stopTimeProcessorProvider = stopTimeProcessorProvider;
  }

  @Override
  public StopTimesGMApi get() {
    return provideStopTimes(stopTimeServiceProvider.get(), stopTimeProcessorProvider.get());
  }

  public static StopTimeModule_ProvideStopTimesFactory create(
      Provider<StopTimesService> stopTimeServiceProvider,
      Provider<StopTimeProcessor> stopTimeProcessorProvider) {
    return new StopTimeModule_ProvideStopTimesFactory(stopTimeServiceProvider, stopTimeProcessorProvider);
  }

  /**
   * Can be called directly with ready-made instances, without going through the providers.
   */
  public static StopTimesGMApi provideStopTimes(StopTimesService service,
      StopTimeProcessor processor) {
    return Preconditions.checkNotNullFromProvides(StopTimeModule.INSTANCE.provideStopTimes(service, processor));
  }
}
