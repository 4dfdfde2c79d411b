/*
 * Supplies a SignGMApi by taking a SignServices from its provider on each get() and handing it to
 * SignModule's provideSign. The static provideSign applies a non-null check, so a module method
 * that returns null throws a NullPointerException when the value is requested instead of passing
 * null to the consumer.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.sign.SignServices;
import com.taltaro.data.network_source.sign.di.SignGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignModule_ProvideSignFactory implements Factory<SignGMApi> {
  private final Provider<SignServices> signServicesProvider;

  public SignModule_ProvideSignFactory(Provider<SignServices> signServicesProvider) {
    this.signServicesProvider = signServicesProvider;
  }

  @Override
  public SignGMApi get() {
    return provideSign(signServicesProvider.get());
  }

  public static SignModule_ProvideSignFactory create(Provider<SignServices> signServicesProvider) {
    return new SignModule_ProvideSignFactory(signServicesProvider);
  }

  public static SignGMApi provideSign(SignServices signServices) {
    return Preconditions.checkNotNullFromProvides(SignModule.INSTANCE.provideSign(signServices));
  }
}
