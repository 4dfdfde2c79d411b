/*
 * Declares the single method that injects dependencies into a given StopsFragment instance.
 */
package com.taltaro.milinea.views.stops;

public interface StopsFragment_GeneratedInjector {
  void injectStopsFragment(StopsFragment stopsFragment);
}
