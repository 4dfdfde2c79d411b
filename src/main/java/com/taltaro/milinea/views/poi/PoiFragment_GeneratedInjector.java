/*
 * Declares the one method a component calls to inject dependencies into a PoiFragment.
 */
package com.taltaro.milinea.views.poi;

public interface PoiFragment_GeneratedInjector {
  void injectPoiFragment(PoiFragment fragment);
}
