/*
 * Wraps KeyModule's constant true as a Boolean factory by delegating to KeyModule.provide().
 * create() hands out one shared, stateless instance rather than allocating a new one.
 */
package com.taltaro.milinea.views.virtualcardQR;

import dagger.internal.Factory;

public final class VirtualCardQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VirtualCardQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VirtualCardQRViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the singleton until create() first runs. JVM class initialization
   * ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final VirtualCardQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualCardQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
