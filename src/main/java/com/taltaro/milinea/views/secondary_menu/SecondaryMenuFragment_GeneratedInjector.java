/*
 * Declares the single method that injects dependencies into a given SecondaryMenuFragment
 * instance.
 */
package com.taltaro.milinea.views.secondary_menu;

public interface SecondaryMenuFragment_GeneratedInjector {
  void injectSecondaryMenuFragment(SecondaryMenuFragment secondaryMenuFragment);
}
