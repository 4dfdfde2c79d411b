/*
 * Declares the method through which dependencies are injected into a TouristCardMovementsFragment.
 */
package com.taltaro.milinea.views.touristcard.info;

public interface TouristCardMovementsFragment_GeneratedInjector {
  void injectTouristCardMovementsFragment(
      TouristCardMovementsFragment touristCardMovementsFragment);
}
