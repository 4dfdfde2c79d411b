/*
 * Supplies LineGMApi instances by pulling a LineService and a LineProcessor from their providers
 * and handing both to LineModule's shared INSTANCE.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.LineProcessor;
import com.taltaro.data.network_source.lines.LineService;
import com.taltaro.data.network_source.lines.di.LineGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LineModule_ProvideLinesFactory implements Factory<LineGMApi> {
  private final Provider<LineService> lineServiceProvider;

  private final Provider<LineProcessor> lineProcessorProvider;

  public LineModule_ProvideLinesFactory(Provider<LineService> lineServiceProvider,
      Provider<LineProcessor> lineProcessorProvider) {
    this.lineServiceProvider = lineServiceProvider;
    this.lineProcessorProvider = lineProcessorProvider;
  }

  @Override
  public LineGMApi get() {
    // Both providers are queried on every call, service first, so any reuse of instances depends
    // on how those providers are scoped, not on this factory.
    return provideLines(lineServiceProvider.get(), lineProcessorProvider.get());
  }

  public static LineModule_ProvideLinesFactory create(Provider<LineService> lineServiceProvider,
      Provider<LineProcessor> lineProcessorProvider) {
    return new LineModule_ProvideLinesFactory(lineServiceProvider, lineProcessorProvider);
  }

  public static LineGMApi provideLines(LineService lineService, LineProcessor lineProcessor) {
    // A null from the module method is rejected here with a NullPointerException, so a broken
    // binding fails at injection time.
    return Preconditions.checkNotNullFromProvides(LineModule.INSTANCE.provideLines(lineService, lineProcessor));
  }
}
