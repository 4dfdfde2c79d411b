/*
 * Builds NewsViewModel objects for Dagger. Each call to get asks the stored GetNewsUseCase
 * provider again and passes the result through newInstance to the constructor, so the factory
 * keeps no view model of its own.
 */
package com.taltaro.milinea.views.news;

import com.taltaro.domain.news.GetNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  public NewsViewModel_Factory(Provider<GetNewsUseCase> getNewsUseCaseProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(getNewsUseCaseProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<GetNewsUseCase> getNewsUseCaseProvider) {
    return new NewsViewModel_Factory(getNewsUseCaseProvider);
  }

  /**
   * Static so that code which already holds a use case can build the view model without any
   * provider.
   */
  public static NewsViewModel newInstance(GetNewsUseCase getNewsUseCase) {
    return new NewsViewModel(getNewsUseCase);
  }
}
