/*
 * Supplies NewsAPIImpl objects to Dagger, each built from a NewsService and a NewsProcessor taken
 * from the two stored providers. create wraps the constructor, and newInstance skips the providers
 * for callers that already hold both values.
 */
package com.taltaro.data.network_source.news.di;

import com.taltaro.data.network_source.di.impl.NewsProcessor;
import com.taltaro.data.network_source.news.NewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAPIImpl_Factory implements Factory<NewsAPIImpl> {
  private final Provider<NewsService> newsApiClientProvider;

  private final Provider<NewsProcessor> newsProcessorProvider;

  public NewsAPIImpl_Factory(Provider<NewsService> newsApiClientProvider,
      Provider<NewsProcessor> newsProcessorProvider) {
    this.newsApiClientProvider = newsApiClientProvider;
    this.newsProcessorProvider = newsProcessorProvider;
  }

  @Override
  public NewsAPIImpl get() {
    // The news service provider is read first, then the processor provider, because Java evaluates
    // arguments left to right. Each call gives a new NewsAPIImpl.
    return newInstance(newsApiClientProvider.get(), newsProcessorProvider.get());
  }

  public static NewsAPIImpl_Factory create(Provider<NewsService> newsApiClientProvider,
      Provider<NewsProcessor> newsProcessorProvider) {
    return new NewsAPIImpl_Factory(newsApiClientProvider, newsProcessorProvider);
  }

  public static NewsAPIImpl newInstance(NewsService newsApiClient, NewsProcessor newsProcessor) {
    return new NewsAPIImpl(newsApiClient, newsProcessor);
  }
}
