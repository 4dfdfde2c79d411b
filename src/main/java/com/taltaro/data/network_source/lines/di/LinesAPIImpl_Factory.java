/*
 * Supplies LinesAPIImpl to Dagger from a LinesService provider and a LinesProcessor provider,
 * using the Lines types rather than the single-Line ones. get resolves both, and newInstance
 * passes them to the constructor in that order.
 */
package com.taltaro.data.network_source.lines.di;

import com.taltaro.data.network_source.di.impl.LinesProcessor;
import com.taltaro.data.network_source.lines.LinesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesAPIImpl_Factory implements Factory<LinesAPIImpl> {
  private final Provider<LinesService> linesApiClientProvider;

  private final Provider<LinesProcessor> linesProcessorProvider;

  public LinesAPIImpl_Factory(Provider<LinesService> linesApiClientProvider,
      Provider<LinesProcessor> linesProcessorProvider) {
    this.linesApiClientProvider = linesApiClientProvider;
    this.linesProcessorProvider = linesProcessorProvider;
  }

  @Override
  public LinesAPIImpl get() {
    // The service is resolved before the processor, following Java's left-to-right argument order,
    // and each call returns a new LinesAPIImpl.
    return newInstance(linesApiClientProvider.get(), linesProcessorProvider.get());
  }

  public static LinesAPIImpl_Factory create(Provider<LinesService> linesApiClientProvider,
      Provider<LinesProcessor> linesProcessorProvider) {
    return new LinesAPIImpl_Factory(linesApiClientProvider, linesProcessorProvider);
  }

  public static LinesAPIImpl newInstance(LinesService linesApiClient,
      LinesProcessor linesProcessor) {
    return new LinesAPIImpl(linesApiClient, linesProcessor);
  }
}
