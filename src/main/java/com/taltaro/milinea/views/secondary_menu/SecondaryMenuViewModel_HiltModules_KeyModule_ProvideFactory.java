/*
 * Wraps the SecondaryMenuViewModel KeyModule flag as a stateless Boolean factory. create hands out
 * one shared instance, and get and provide both delegate to
 * SecondaryMenuViewModel_HiltModules.KeyModule, which always returns true.
 */
package com.taltaro.milinea.views.secondary_menu;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecondaryMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide so it fits the Factory<Boolean> return type.
    return provide();
  }

  public static SecondaryMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, which works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecondaryMenuViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is built when this holder class is first accessed, and create performs
  // that first access.
  private static final class InstanceHolder {
    private static final SecondaryMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecondaryMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
