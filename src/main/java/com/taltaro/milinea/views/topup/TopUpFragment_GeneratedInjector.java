/*
 * Declares the method through which dependencies are injected into a TopUpFragment.
 */
package com.taltaro.milinea.views.topup;

public interface TopUpFragment_GeneratedInjector {
  void injectTopUpFragment(TopUpFragment topUpFragment);
}
