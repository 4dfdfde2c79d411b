/*
 * Declares the method through which dependencies are injected into a TouristCardFragment.
 */
package com.taltaro.milinea.views.touristcard;

public interface TouristCardFragment_GeneratedInjector {
  void injectTouristCardFragment(TouristCardFragment touristCardFragment);
}
