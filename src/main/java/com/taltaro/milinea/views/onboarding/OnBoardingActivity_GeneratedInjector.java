/*
 * Declares the one method a component calls to inject dependencies into an OnBoardingActivity.
 */
package com.taltaro.milinea.views.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity activity);
}
