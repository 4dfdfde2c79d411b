/*
 * Declares the single hook through which the dependency graph injects a LinesFragment.
 */
package com.taltaro.milinea.views.lines;

public interface LinesFragment_GeneratedInjector {
  void injectLinesFragment(LinesFragment linesFragment);
}
