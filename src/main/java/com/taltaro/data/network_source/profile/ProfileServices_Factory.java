/*
 * Supplies ProfileServices objects to Dagger: create keeps a ProfileApi provider, and get pulls a
 * client from it per call and passes it to newInstance, which invokes the ProfileServices
 * constructor.
 */
package com.taltaro.data.network_source.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServices_Factory implements Factory<ProfileServices> {
  private final Provider<ProfileApi> clientProvider;

  public ProfileServices_Factory(Provider<ProfileApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileServices get() {
    // Whether calls share one client depends on the provider given to create.
    return newInstance(clientProvider.get());
  }

  public static ProfileServices_Factory create(Provider<ProfileApi> clientProvider) {
    return new ProfileServices_Factory(clientProvider);
  }

  public static ProfileServices newInstance(ProfileApi client) {
    return new ProfileServices(client);
  }
}
