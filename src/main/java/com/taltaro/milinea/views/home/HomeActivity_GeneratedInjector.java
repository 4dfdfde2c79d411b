/*
 * Declares one method that injects dependencies into a given HomeActivity.
 */
package com.taltaro.milinea.views.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
