/*
 * Declares the single method that injects dependencies into a given SplashActivity instance.
 */
package com.taltaro.milinea.views.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
