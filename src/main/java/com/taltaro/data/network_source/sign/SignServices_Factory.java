/*
 * Supplies SignServices objects to Dagger: create keeps a SignApi provider, and get asks it for a
 * client on every call and passes it to newInstance, which runs the SignServices constructor.
 */
package com.taltaro.data.network_source.sign;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignServices_Factory implements Factory<SignServices> {
  private final Provider<SignApi> clientProvider;

  public SignServices_Factory(Provider<SignApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SignServices get() {
    // Whether calls share a client depends on the stored provider.
    return newInstance(clientProvider.get());
  }

  public static SignServices_Factory create(Provider<SignApi> clientProvider) {
    return new SignServices_Factory(clientProvider);
  }

  public static SignServices newInstance(SignApi client) {
    return new SignServices(client);
  }
}
