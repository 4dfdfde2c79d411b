/*
 * Exposes KeyModule.provide as a Boolean Factory. get and the static provide both return true, and
 * create hands out a single shared factory.
 */
package com.taltaro.milinea.views.movementhistory;

import dagger.internal.Factory;

public final class MovementHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MovementHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MovementHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE lazily, only when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final MovementHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovementHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
