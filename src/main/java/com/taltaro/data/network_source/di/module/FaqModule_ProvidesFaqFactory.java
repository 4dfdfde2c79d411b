/*
 * Dagger factory that builds a FaqGMApi by passing a FaqService and a FaqProcessor to
 * FaqModule.INSTANCE. Both providers are kept from construction and resolved again on every get(),
 * service first and then processor. A null module result is rejected with an exception.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.FaqProcessor;
import com.taltaro.data.network_source.faq.FaqService;
import com.taltaro.data.network_source.faq.di.FaqGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqModule_ProvidesFaqFactory implements Factory<FaqGMApi> {
  private final Provider<FaqService> faqServiceProvider;

  private final Provider<FaqProcessor> faqProcessorProvider;

  public FaqModule_ProvidesFaqFactory(Provider<FaqService> faqServiceProvider,
      Provider<FaqProcessor> faqProcessorProvider) {
    this.faqServiceProvider = faqServiceProvider;
    this.faqProcessorProvider = faqProcessorProvider;
  }

  @Override
  public FaqGMApi get() {
    return providesFaq(faqServiceProvider.get(), faqProcessorProvider.get());
  }

  public static FaqModule_ProvidesFaqFactory create(Provider<FaqService> faqServiceProvider,
      Provider<FaqProcessor> faqProcessorProvider) {
    return new FaqModule_ProvidesFaqFactory(faqServiceProvider, faqProcessorProvider);
  }

  /**
   * Static form that takes resolved values, for callers that already hold both dependencies.
   */
  public static FaqGMApi providesFaq(FaqService faqService, FaqProcessor faqProcessor) {
    return Preconditions.checkNotNullFromProvides(FaqModule.INSTANCE.providesFaq(faqService, faqProcessor));
  }
}
