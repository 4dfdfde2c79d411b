/*
 * Supplies FaqAPIImpl to Dagger from two providers, one for FaqService and one for FaqProcessor.
 * get resolves both, and newInstance passes them to the constructor in that order. The public
 * constructor and create only store the providers without resolving anything.
 */
package com.taltaro.data.network_source.faq.di;

import com.taltaro.data.network_source.di.impl.FaqProcessor;
import com.taltaro.data.network_source.faq.FaqService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqAPIImpl_Factory implements Factory<FaqAPIImpl> {
  private final Provider<FaqService> faqApiClientProvider;

  private final Provider<FaqProcessor> faqProcessorProvider;

  public FaqAPIImpl_Factory(Provider<FaqService> faqApiClientProvider,
      Provider<FaqProcessor> faqProcessorProvider) {
    this.faqApiClientProvider = faqApiClientProvider;
    this.faqProcessorProvider = faqProcessorProvider;
  }

  @Override
  public FaqAPIImpl get() {
    // Java evaluates arguments left to right, so the service is resolved before the processor, and
    // each call builds a fresh FaqAPIImpl.
    return newInstance(faqApiClientProvider.get(), faqProcessorProvider.get());
  }

  public static FaqAPIImpl_Factory create(Provider<FaqService> faqApiClientProvider,
      Provider<FaqProcessor> faqProcessorProvider) {
    return new FaqAPIImpl_Factory(faqApiClientProvider, faqProcessorProvider);
  }

  public static FaqAPIImpl newInstance(FaqService faqApiClient, FaqProcessor faqProcessor) {
    return new FaqAPIImpl(faqApiClient, faqProcessor);
  }
}
