/*
 * Builds a TracedGMApi by passing a TracedService and a TracedProcessor to
 * TracedModule.INSTANCE.provideVariants. Both inputs come from providers given to create() or the
 * constructor, and they are read only inside get().
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.TracedProcessor;
import com.taltaro.data.network_source.traced.TracedService;
import com.taltaro.data.network_source.traced.di.TracedGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracedModule_ProvideVariantsFactory implements Factory<TracedGMApi> {
  /**
   * Read on every get(), not at construction, so a failure while obtaining the service shows up
   * when the TracedGMApi is requested.
   */
  private final Provider<TracedService> tracedServiceProvider;

  private final Provider<TracedProcessor> tracedProcessorProvider;

  public TracedModule_ProvideVariantsFactory(
      Provider<TracedService> tracedServiceProvider,
      Provider<TracedProcessor> tracedProcessorProvider) {
    this.tracedServiceProvider = tracedServiceProvider;
    this.tracedProcessorProvider = tracedProcessorProvider;
  }

  @Override
  public TracedGMApi get() {
    // Java evaluates the arguments left to right, so the service provider is resolved before the
    // processor provider; the module is called again on every request.
    return provideVariants(tracedServiceProvider.get(), tracedProcessorProvider.get());
  }

  public static TracedModule_ProvideVariantsFactory create(
      Provider<TracedService> tracedServiceProvider,
      Provider<TracedProcessor> tracedProcessorProvider) {
    return new TracedModule_ProvideVariantsFactory(tracedServiceProvider, tracedProcessorProvider);
  }

  public static TracedGMApi provideVariants(
      TracedService tracedService, TracedProcessor tracedProcessor) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        TracedModule.INSTANCE.provideVariants(tracedService, tracedProcessor));
  }
}
