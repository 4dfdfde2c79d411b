/*
 * Exposes the true marker from LinesViewModel's KeyModule as a Dagger Factory of Boolean. create
 * always hands out one shared instance, and get boxes what the static provide returns.
 */
package com.taltaro.milinea.views.lines;

import dagger.internal.Factory;

public final class LinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create, and only once, because the JVM runs the holder's
     * initialization a single time.
     */
    private static final LinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
