/*
 * Declares the single hook through which the dependency graph injects a ResetPasswordActivity.
 */
package com.taltaro.milinea.views.login_signup.resetpassword;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
