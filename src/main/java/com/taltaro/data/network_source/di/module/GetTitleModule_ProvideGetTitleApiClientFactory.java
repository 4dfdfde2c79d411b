/*
 * Dagger factory that turns the Retrofit from its provider into a GetTitleApi through
 * GetTitleModule.INSTANCE on each get(), and throws when the module returns null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.get_title.GetTitleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetTitleModule_ProvideGetTitleApiClientFactory implements Factory<GetTitleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GetTitleModule_ProvideGetTitleApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetTitleApi get() {
    return provideGetTitleApiClient(retrofitProvider.get());
  }

  /**
   * Builds a new factory for each call because every factory captures its own provider.
   */
  public static GetTitleModule_ProvideGetTitleApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GetTitleModule_ProvideGetTitleApiClientFactory(retrofitProvider);
  }

  /**
   * Static variant for callers that already hold a Retrofit.
   */
  public static GetTitleApi provideGetTitleApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GetTitleModule.INSTANCE.provideGetTitleApiClient(retrofit));
  }
}
