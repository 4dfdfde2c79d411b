/*
 * Builds LinesConcessionsApiImpl objects for Dagger by pulling a LinesConcessionsService and a
 * LinesConcessionsProcessor from two providers and passing both to the constructor. The providers
 * are fixed when the factory is made, and each get() call asks them again, so whether the
 * dependencies are shared depends on how those providers are bound.
 */
package com.taltaro.data.network_source.concessions.di;

import com.taltaro.data.network_source.concessions.LinesConcessionsService;
import com.taltaro.data.network_source.di.impl.LinesConcessionsProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesConcessionsApiImpl_Factory implements Factory<LinesConcessionsApiImpl> {
  private final Provider<LinesConcessionsService> linesConcessionsApiClientProvider;

  private final Provider<LinesConcessionsProcessor> linesConcessionsProcessorProvider;

  public LinesConcessionsApiImpl_Factory(
      Provider<LinesConcessionsService> linesConcessionsApiClientProvider,
      Provider<LinesConcessionsProcessor> linesConcessionsProcessorProvider) {
    this.linesConcessionsApiClientProvider = linesConcessionsApiClientProvider;
    this.linesConcessionsProcessorProvider = linesConcessionsProcessorProvider;
  }

  @Override
  public LinesConcessionsApiImpl get() {
    // Arguments are fetched in constructor order, service first and then processor; nothing is
    // cached, so each call yields a new instance.
    return newInstance(linesConcessionsApiClientProvider.get(), linesConcessionsProcessorProvider.get());
  }

  public static LinesConcessionsApiImpl_Factory create(
      Provider<LinesConcessionsService> linesConcessionsApiClientProvider,
      Provider<LinesConcessionsProcessor> linesConcessionsProcessorProvider) {
    return new LinesConcessionsApiImpl_Factory(linesConcessionsApiClientProvider, linesConcessionsProcessorProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static LinesConcessionsApiImpl newInstance(
      LinesConcessionsService linesConcessionsApiClient,
      LinesConcessionsProcessor linesConcessionsProcessor) {
    return new LinesConcessionsApiImpl(linesConcessionsApiClient, linesConcessionsProcessor);
  }
}
