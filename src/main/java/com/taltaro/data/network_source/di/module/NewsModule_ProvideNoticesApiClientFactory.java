/*
 * Supplies the NewsAPI client by passing a Retrofit instance from its provider to
 * NewsModule.provideNoticesApiClient on the module's shared INSTANCE.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.news.NewsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsModule_ProvideNoticesApiClientFactory implements Factory<NewsAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNoticesApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsAPI get() {
    // Retrofit is taken from its provider on each call; this factory stores no client.
    return provideNoticesApiClient(retrofitProvider.get());
  }

  public static NewsModule_ProvideNoticesApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNoticesApiClientFactory(retrofitProvider);
  }

  public static NewsAPI provideNoticesApiClient(Retrofit retrofit) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNoticesApiClient(retrofit));
  }
}
