/*
 * Supplies the constant true value from TouristCardMovementsViewModel_HiltModules.KeyModule as a
 * Dagger Factory of Boolean. It holds no state, so create always returns one shared instance.
 */
package com.taltaro.milinea.views.touristcard.info;

import dagger.internal.Factory;

public final class TouristCardMovementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TouristCardMovementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TouristCardMovementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class delays its creation until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TouristCardMovementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TouristCardMovementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
