/*
 * Declares the single method that injects dependencies into a given ProfileFragment instance.
 */
package com.taltaro.milinea.views.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
