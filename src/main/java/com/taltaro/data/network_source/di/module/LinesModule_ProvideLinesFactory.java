/*
 * Produces LinesGMApi by combining a LinesService and a LinesProcessor through LinesModule's
 * shared INSTANCE. get() resolves both from providers, and the static provideLines holds the
 * single null-checked call path.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.LinesProcessor;
import com.taltaro.data.network_source.lines.LinesService;
import com.taltaro.data.network_source.lines.di.LinesGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinesModule_ProvideLinesFactory implements Factory<LinesGMApi> {
  private final Provider<LinesService> linesServiceProvider;

  private final Provider<LinesProcessor> linesProcessorProvider;

  public LinesModule_ProvideLinesFactory(Provider<LinesService> linesServiceProvider,
      Provider<LinesProcessor> linesProcessorProvider) {
    this.linesServiceProvider = linesServiceProvider;
    this.linesProcessorProvider = linesProcessorProvider;
  }

  @Override
  public LinesGMApi get() {
    // Each call asks both providers anew, service before processor, so instance sharing rests with
    // the providers' scoping.
    return provideLines(linesServiceProvider.get(), linesProcessorProvider.get());
  }

  public static LinesModule_ProvideLinesFactory create(Provider<LinesService> linesServiceProvider,
      Provider<LinesProcessor> linesProcessorProvider) {
    return new LinesModule_ProvideLinesFactory(linesServiceProvider, linesProcessorProvider);
  }

  public static LinesGMApi provideLines(LinesService linesService, LinesProcessor linesProcessor) {
    // NullPointerException is thrown if the module method yields null, keeping null out of
    // injected LinesGMApi fields.
    return Preconditions.checkNotNullFromProvides(LinesModule.INSTANCE.provideLines(linesService, linesProcessor));
  }
}
