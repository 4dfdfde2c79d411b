/*
 * Produces NewsGMApi from a NewsService and a NewsProcessor through NewsModule's shared INSTANCE.
 * get() resolves both providers and defers to the static providesNews, which carries the null
 * check.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.NewsProcessor;
import com.taltaro.data.network_source.news.NewsService;
import com.taltaro.data.network_source.news.di.NewsGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvidesNewsFactory implements Factory<NewsGMApi> {
  private final Provider<NewsService> newsServiceProvider;

  private final Provider<NewsProcessor> newsProcessorProvider;

  public NewsModule_ProvidesNewsFactory(Provider<NewsService> newsServiceProvider,
      Provider<NewsProcessor> newsProcessorProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.newsProcessorProvider = newsProcessorProvider;
  }

  @Override
  public NewsGMApi get() {
    // Providers are queried on every call, service before processor, so any sharing of instances
    // depends on their scoping.
    return providesNews(newsServiceProvider.get(), newsProcessorProvider.get());
  }

  public static NewsModule_ProvidesNewsFactory create(Provider<NewsService> newsServiceProvider,
      Provider<NewsProcessor> newsProcessorProvider) {
    return new NewsModule_ProvidesNewsFactory(newsServiceProvider, newsProcessorProvider);
  }

  public static NewsGMApi providesNews(NewsService newsService, NewsProcessor newsProcessor) {
    // NullPointerException if the module gives null, so injection fails at once rather than at
    // first use.
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.providesNews(newsService, newsProcessor));
  }
}
