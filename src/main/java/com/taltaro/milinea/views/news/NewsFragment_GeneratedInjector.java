/*
 * Declares the one method a component calls to inject dependencies into a NewsFragment.
 */
package com.taltaro.milinea.views.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment fragment);
}
