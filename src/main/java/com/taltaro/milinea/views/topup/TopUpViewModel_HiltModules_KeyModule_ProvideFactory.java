/*
 * Exposes the constant true value from TopUpViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. The factory has no state, so create always returns one shared instance, built when
 * InstanceHolder is first used.
 */
package com.taltaro.milinea.views.topup;

import dagger.internal.Factory;

public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
