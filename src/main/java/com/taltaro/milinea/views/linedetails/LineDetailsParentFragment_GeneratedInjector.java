/*
 * Declares the single hook through which the dependency graph injects a LineDetailsParentFragment.
 */
package com.taltaro.milinea.views.linedetails;

public interface LineDetailsParentFragment_GeneratedInjector {
  void injectLineDetailsParentFragment(LineDetailsParentFragment lineDetailsParentFragment);
}
