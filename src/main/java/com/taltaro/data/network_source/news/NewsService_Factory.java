/*
 * Supplies NewsService objects to Dagger, feeding the NewsAPI from the stored provider through
 * newInstance into the NewsService constructor.
 */
package com.taltaro.data.network_source.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsService_Factory implements Factory<NewsService> {
  private final Provider<NewsAPI> clientProvider;

  public NewsService_Factory(Provider<NewsAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NewsService get() {
    // Nothing is cached, so every call yields a new NewsService.
    return newInstance(clientProvider.get());
  }

  public static NewsService_Factory create(Provider<NewsAPI> clientProvider) {
    return new NewsService_Factory(clientProvider);
  }

  public static NewsService newInstance(NewsAPI client) {
    return new NewsService(client);
  }
}
