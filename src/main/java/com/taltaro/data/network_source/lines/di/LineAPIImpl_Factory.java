/*
 * Supplies LineAPIImpl to Dagger from a LineService provider and a LineProcessor provider. get
 * resolves both, and newInstance passes them to the constructor with the service first. The
 * constructor and create only store the providers.
 */
package com.taltaro.data.network_source.lines.di;

import com.taltaro.data.network_source.di.impl.LineProcessor;
import com.taltaro.data.network_source.lines.LineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineAPIImpl_Factory implements Factory<LineAPIImpl> {
  private final Provider<LineService> lineApiClientProvider;

  private final Provider<LineProcessor> lineProcessorProvider;

  public LineAPIImpl_Factory(Provider<LineService> lineApiClientProvider,
      Provider<LineProcessor> lineProcessorProvider) {
    this.lineApiClientProvider = lineApiClientProvider;
    this.lineProcessorProvider = lineProcessorProvider;
  }

  @Override
  public LineAPIImpl get() {
    // Java evaluates arguments left to right, so the service is obtained before the processor, and
    // every call builds a new LineAPIImpl.
    return newInstance(lineApiClientProvider.get(), lineProcessorProvider.get());
  }

  public static LineAPIImpl_Factory create(Provider<LineService> lineApiClientProvider,
      Provider<LineProcessor> lineProcessorProvider) {
    return new LineAPIImpl_Factory(lineApiClientProvider, lineProcessorProvider);
  }

  public static LineAPIImpl newInstance(LineService lineApiClient, LineProcessor lineProcessor) {
    return new LineAPIImpl(lineApiClient, lineProcessor);
  }
}
