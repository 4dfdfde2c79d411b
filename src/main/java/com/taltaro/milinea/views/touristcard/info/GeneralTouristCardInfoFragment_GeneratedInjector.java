/*
 * Declares the method through which dependencies are injected into a
 * GeneralTouristCardInfoFragment.
 */
package com.taltaro.milinea.views.touristcard.info;

public interface GeneralTouristCardInfoFragment_GeneratedInjector {
  void injectGeneralTouristCardInfoFragment(
      GeneralTouristCardInfoFragment generalTouristCardInfoFragment);
}
