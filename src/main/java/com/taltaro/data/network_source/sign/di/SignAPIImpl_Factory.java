/*
 * Supplies SignAPIImpl objects to Dagger from a single SignServices provider. get resolves that
 * provider on each call, and newInstance hands the result to the SignAPIImpl constructor.
 */
package com.taltaro.data.network_source.sign.di;

import com.taltaro.data.network_source.sign.SignServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignAPIImpl_Factory implements Factory<SignAPIImpl> {
  private final Provider<SignServices> signApiClientProvider;

  public SignAPIImpl_Factory(Provider<SignServices> signApiClientProvider) {
    this.signApiClientProvider = signApiClientProvider;
  }

  @Override
  public SignAPIImpl get() {
    return newInstance(signApiClientProvider.get());
  }

  public static SignAPIImpl_Factory create(Provider<SignServices> signApiClientProvider) {
    return new SignAPIImpl_Factory(signApiClientProvider);
  }

  // Builds a SignAPIImpl directly from a SignServices object that is already at hand, bypassing
  // the provider.
  public static SignAPIImpl newInstance(SignServices signApiClient) {
    return new SignAPIImpl(signApiClient);
  }
}
