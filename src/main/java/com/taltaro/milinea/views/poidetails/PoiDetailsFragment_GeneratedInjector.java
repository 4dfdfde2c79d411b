/*
 * Declares the single method that injects dependencies into a given PoiDetailsFragment instance.
 */
package com.taltaro.milinea.views.poidetails;

public interface PoiDetailsFragment_GeneratedInjector {
  void injectPoiDetailsFragment(PoiDetailsFragment poiDetailsFragment);
}
