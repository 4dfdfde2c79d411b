/*
 * Produces NoticesGMApi by combining a NoticesService and a NoticesProcessor through
 * NoticesModule's shared INSTANCE. The constructor only stores providers. get() resolves them and
 * forwards to the static providesNotices, the shared path with the null check.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.NoticesProcessor;
import com.taltaro.data.network_source.notices.NoticesService;
import com.taltaro.data.network_source.notices.di.NoticesGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticesModule_ProvidesNoticesFactory implements Factory<NoticesGMApi> {
  private final Provider<NoticesService> noticesServiceProvider;

  private final Provider<NoticesProcessor> noticesProcessorProvider;

  public NoticesModule_ProvidesNoticesFactory(Provider<NoticesService> noticesServiceProvider,
      Provider<NoticesProcessor> noticesProcessorProvider) {
    this.noticesServiceProvider = noticesServiceProvider;
    this.noticesProcessorProvider = noticesProcessorProvider;
  }

  @Override
  public NoticesGMApi get() {
    // Both providers are queried on each call, service first; if either throws, the module method
    // is never reached.
    return providesNotices(noticesServiceProvider.get(), noticesProcessorProvider.get());
  }

  public static NoticesModule_ProvidesNoticesFactory create(
      Provider<NoticesService> noticesServiceProvider,
      Provider<NoticesProcessor> noticesProcessorProvider) {
    return new NoticesModule_ProvidesNoticesFactory(noticesServiceProvider, noticesProcessorProvider);
  }

  public static NoticesGMApi providesNotices(NoticesService noticesService,
      NoticesProcessor noticesProcessor) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NoticesModule.INSTANCE.providesNotices(noticesService, noticesProcessor));
  }
}
