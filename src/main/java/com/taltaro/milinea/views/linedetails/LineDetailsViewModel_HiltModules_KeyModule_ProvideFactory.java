/*
 * Exposes the true marker from KeyModule.provide as a Dagger Factory of Boolean. create always
 * returns the same instance, and get boxes the result of the static provide.
 */
package com.taltaro.milinea.views.linedetails;

import dagger.internal.Factory;

public final class LineDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LineDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LineDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder defers creating the instance until create first touches it; class
     * initialization guarantees that only one instance is made.
     */
    private static final LineDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LineDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
