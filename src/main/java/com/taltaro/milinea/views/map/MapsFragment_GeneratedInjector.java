/*
 * Declares the one method, injectMapsFragment, that receives a MapsFragment to inject.
 */
package com.taltaro.milinea.views.map;

public interface MapsFragment_GeneratedInjector {
  void injectMapsFragment(MapsFragment mapsFragment);
}
