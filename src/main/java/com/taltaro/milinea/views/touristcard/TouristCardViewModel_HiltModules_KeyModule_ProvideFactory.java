/*
 * Wraps the constant true value from TouristCardViewModel_HiltModules.KeyModule in a Dagger
 * Factory of Boolean. It is stateless, so create always hands out the single instance held in
 * InstanceHolder, and get() boxes the result of provide.
 */
package com.taltaro.milinea.views.touristcard;

import dagger.internal.Factory;

public final class TouristCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TouristCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TouristCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TouristCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TouristCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
