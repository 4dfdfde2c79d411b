/*
 * Assembles the SchedulesGMApi binding. get() takes a SchedulesService and a SchedulesProcessor
 * from the providers stored in variantsServiceProvider and variantsProcessorProvider, then passes
 * them to SchedulesModule.INSTANCE.provideSchedules through the static helper, which rejects a
 * null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.SchedulesProcessor;
import com.taltaro.data.network_source.schedules.SchedulesService;
import com.taltaro.data.network_source.schedules.di.SchedulesGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulesModule_ProvideSchedulesFactory implements Factory<SchedulesGMApi> {
  private final Provider<SchedulesService> variantsServiceProvider;

  private final Provider<SchedulesProcessor> variantsProcessorProvider;

  public SchedulesModule_ProvideSchedulesFactory(
      Provider<SchedulesService> variantsServiceProvider,
      Provider<SchedulesProcessor> variantsProcessorProvider) {
    // Only references are kept here, and neither provider is called before get().
    this.variantsServiceProvider = variantsServiceProvider;
    this.variantsProcessorProvider = variantsProcessorProvider;
  }

  @Override
  public SchedulesGMApi get() {
    // The service provider is read before the processor provider, and both are read again on every
    // call.
    return provideSchedules(variantsServiceProvider.get(), variantsProcessorProvider.get());
  }

  public static SchedulesModule_ProvideSchedulesFactory create(
      Provider<SchedulesService> variantsServiceProvider,
      Provider<SchedulesProcessor> variantsProcessorProvider) {
    return new SchedulesModule_ProvideSchedulesFactory(variantsServiceProvider, variantsProcessorProvider);
  }

  public static SchedulesGMApi provideSchedules(SchedulesService variantsService,
      SchedulesProcessor variantsProcessor) {
    // The null check sits in this helper, so both get() and direct callers throw
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(SchedulesModule.INSTANCE.provideSchedules(variantsService, variantsProcessor));
  }
}
