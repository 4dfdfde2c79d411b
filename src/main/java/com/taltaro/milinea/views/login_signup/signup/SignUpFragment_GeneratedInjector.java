/*
 * Declares the single hook through which the dependency graph injects a SignUpFragment.
 */
package com.taltaro.milinea.views.login_signup.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
