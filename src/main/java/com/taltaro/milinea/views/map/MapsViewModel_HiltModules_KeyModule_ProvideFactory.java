/*
 * Wraps KeyModule.provide as a Boolean Factory; get and the static provide both return true.
 */
package com.taltaro.milinea.views.map;

import dagger.internal.Factory;

public final class MapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates the shared instance lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final MapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
