/*
 * Supplies ProfileAPIImpl objects to Dagger from a single ProfileServices provider held as
 * signApiClientProvider. get resolves that provider on each call, and newInstance passes the
 * result to the ProfileAPIImpl constructor.
 */
package com.taltaro.data.network_source.profile.di;

import com.taltaro.data.network_source.profile.ProfileServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileAPIImpl_Factory implements Factory<ProfileAPIImpl> {
  private final Provider<ProfileServices> signApiClientProvider;

  public ProfileAPIImpl_Factory(Provider<ProfileServices> signApiClientProvider) {
    this.signApiClientProvider = signApiClientProvider;
  }

  @Override
  public ProfileAPIImpl get() {
    return newInstance(signApiClientProvider.get());
  }

  public static ProfileAPIImpl_Factory create(Provider<ProfileServices> signApiClientProvider) {
    return new ProfileAPIImpl_Factory(signApiClientProvider);
  }

  // Builds a ProfileAPIImpl straight from a ProfileServices object that is already at hand, with
  // no provider involved.
  public static ProfileAPIImpl newInstance(ProfileServices signApiClient) {
    return new ProfileAPIImpl(signApiClient);
  }
}
