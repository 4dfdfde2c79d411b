/*
 * Declares the one method a component calls to inject dependencies into a NearbyPoiFragment.
 */
package com.taltaro.milinea.views.poi;

public interface NearbyPoiFragment_GeneratedInjector {
  void injectNearbyPoiFragment(NearbyPoiFragment fragment);
}
