/*
 * Declares the one method a component calls to inject dependencies into a NewsDetailsFragment.
 */
package com.taltaro.milinea.views.newsdetails;

public interface NewsDetailsFragment_GeneratedInjector {
  void injectNewsDetailsFragment(NewsDetailsFragment fragment);
}
