/*
 * Declares the one method a component calls to inject dependencies into a NoticesFragment.
 */
package com.taltaro.milinea.views.notices;

public interface NoticesFragment_GeneratedInjector {
  void injectNoticesFragment(NoticesFragment fragment);
}
