/*
 * Declares the one method, injectMenuFragment, that receives a MenuFragment to inject.
 */
package com.taltaro.milinea.views.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
