/*
 * Supplies the NoticesAPI client by passing a Retrofit instance from its provider to
 * NoticesModule's shared INSTANCE.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.notices.NoticesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoticesModule_ProvideNoticesApiClientFactory implements Factory<NoticesAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public NoticesModule_ProvideNoticesApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoticesAPI get() {
    // Retrofit is looked up at call time, so building this factory does not force Retrofit to be
    // created.
    return provideNoticesApiClient(retrofitProvider.get());
  }

  public static NoticesModule_ProvideNoticesApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NoticesModule_ProvideNoticesApiClientFactory(retrofitProvider);
  }

  public static NoticesAPI provideNoticesApiClient(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NoticesModule.INSTANCE.provideNoticesApiClient(retrofit));
  }
}
