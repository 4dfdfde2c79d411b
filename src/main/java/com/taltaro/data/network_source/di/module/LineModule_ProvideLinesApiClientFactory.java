/*
 * Dagger factory that passes the Retrofit from its provider to LineModule.INSTANCE to obtain a
 * LineApi on every get(), and raises an exception on a null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.lines.LineApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LineModule_ProvideLinesApiClientFactory implements Factory<LineApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LineModule_ProvideLinesApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LineApi get() {
    return provideLinesApiClient(retrofitProvider.get());
  }

  public static LineModule_ProvideLinesApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new LineModule_ProvideLinesApiClientFactory(retrofitProvider);
  }

  /**
   * Static so a caller holding a Retrofit can skip the provider; get() delegates here after
   * resolving it.
   */
  public static LineApi provideLinesApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LineModule.INSTANCE.provideLinesApiClient(retrofit));
  }
}
