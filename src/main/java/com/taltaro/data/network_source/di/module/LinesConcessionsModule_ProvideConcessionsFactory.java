/*
 * Assembles LinesConcessionsGMApi from a LinesConcessionsService and a LinesConcessionsProcessor
 * via LinesConcessionsModule's shared INSTANCE. create() wraps the two providers once. Each get()
 * draws one instance from each provider and sends them through the static provideConcessions,
 * which also serves callers that already hold both dependencies.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.concessions.LinesConcessionsService;
import com.taltaro.data.network_source.concessions.di.LinesConcessionsGMApi;
import com.taltaro.data.network_source.di.impl.LinesConcessionsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinesConcessionsModule_ProvideConcessionsFactory implements Factory<LinesConcessionsGMApi> {
  /**
   * Kept as a provider rather than an instance, so resolving the service waits until get() is
   * called.
   */
  private final Provider<LinesConcessionsService> concessionsServiceProvider;

  private final Provider<LinesConcessionsProcessor> linesConcessionsProcessorProvider;

  public LinesConcessionsModule_ProvideConcessionsFactory(
      Provider<LinesConcessionsService> concessionsServiceProvider,
      Provider<LinesConcessionsProcessor> linesConcessionsProcessorProvider) {
    this.concessionsServiceProvider = concessionsServiceProvider;
    this.linesConcessionsProcessorProvider = linesConcessionsProcessorProvider;
  }

  @Override
  public LinesConcessionsGMApi get() {
    // Arguments evaluate left to right, so the service provider is asked before the processor
    // provider.
    return provideConcessions(concessionsServiceProvider.get(), linesConcessionsProcessorProvider.get());
  }

  public static LinesConcessionsModule_ProvideConcessionsFactory create(
      Provider<LinesConcessionsService> concessionsServiceProvider,
      Provider<LinesConcessionsProcessor> linesConcessionsProcessorProvider) {
    return new LinesConcessionsModule_ProvideConcessionsFactory(concessionsServiceProvider, linesConcessionsProcessorProvider);
  }

  public static LinesConcessionsGMApi provideConcessions(LinesConcessionsService concessionsService,
      LinesConcessionsProcessor linesConcessionsProcessor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LinesConcessionsModule.INSTANCE.provideConcessions(concessionsService, linesConcessionsProcessor));
  }
}
