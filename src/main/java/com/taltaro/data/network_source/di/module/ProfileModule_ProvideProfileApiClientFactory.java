/*
 * Builds a ProfileApi client from a Retrofit instance through
 * ProfileModule.INSTANCE.provideProfileApiClient. get() resolves Retrofit from its provider on
 * each call and forwards it to the static method, which callers holding a Retrofit can call
 * directly.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.profile.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideProfileApiClientFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideProfileApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApiClient(retrofitProvider.get());
  }

  public static ProfileModule_ProvideProfileApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideProfileApiClientFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApiClient(Retrofit retrofit) {
    // A null client from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileApiClient(retrofit));
  }
}
