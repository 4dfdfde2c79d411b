/*
 * Supplies a ProfileGMApi for Dagger from a single ProfileServices dependency via
 * ProfileModule.INSTANCE.provideProfile. Unlike the other GMApi factories in this package, no
 * processor is involved. get() resolves ProfileServices and passes it straight to the static
 * provideProfile.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.profile.ProfileServices;
import com.taltaro.data.network_source.profile.di.ProfileGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileFactory implements Factory<ProfileGMApi> {
  private final Provider<ProfileServices> profileServicesProvider;

  public ProfileModule_ProvideProfileFactory(Provider<ProfileServices> profileServicesProvider) {
    this.profileServicesProvider = profileServicesProvider;
  }

  @Override
  public ProfileGMApi get() {
    // The provider is asked on every call, so this factory caches nothing.
    return provideProfile(profileServicesProvider.get());
  }

  public static ProfileModule_ProvideProfileFactory create(
      Provider<ProfileServices> profileServicesProvider) {
    return new ProfileModule_ProvideProfileFactory(profileServicesProvider);
  }

  public static ProfileGMApi provideProfile(ProfileServices profileServices) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfile(profileServices));
  }
}
