/*
 * Declares the single hook through which the dependency graph injects a LoginFragment.
 */
package com.taltaro.milinea.views.login_signup.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
