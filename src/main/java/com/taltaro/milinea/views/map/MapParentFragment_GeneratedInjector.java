/*
 * Declares the one method, injectMapParentFragment, that receives a MapParentFragment to inject.
 */
package com.taltaro.milinea.views.map;

public interface MapParentFragment_GeneratedInjector {
  void injectMapParentFragment(MapParentFragment mapParentFragment);
}
