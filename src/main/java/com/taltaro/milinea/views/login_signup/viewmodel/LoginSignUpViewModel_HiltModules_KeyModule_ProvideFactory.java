/*
 * Exposes the true marker from LoginSignUpViewModel's KeyModule as a Dagger Factory of Boolean.
 * create always returns one shared instance, and get boxes the result of the static provide.
 */
package com.taltaro.milinea.views.login_signup.viewmodel;

import dagger.internal.Factory;

public final class LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginSignUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first call to create, and only once, since holder initialization runs a single
     * time under the JVM's class-loading rules.
     */
    private static final LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
