/*
 * Declares the method through which dependencies are injected into a TouristCardListFragment.
 */
package com.taltaro.milinea.views.touristcard;

public interface TouristCardListFragment_GeneratedInjector {
  void injectTouristCardListFragment(TouristCardListFragment touristCardListFragment);
}
