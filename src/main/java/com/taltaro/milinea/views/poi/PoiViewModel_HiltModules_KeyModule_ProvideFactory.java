/*
 * Supplies the constant from PoiViewModel_HiltModules.KeyModule to Dagger as a Boolean factory.
 * The create method returns a single shared instance, built in a nested holder class on first
 * access.
 */
package com.taltaro.milinea.views.poi;

import dagger.internal.Factory;

public final class PoiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PoiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PoiViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PoiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PoiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
