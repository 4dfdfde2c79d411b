/*
 * Presents the StopsViewModel KeyModule flag as a stateless Boolean factory. create returns one
 * shared instance, and get and provide both return the constant from
 * StopsViewModel_HiltModules.KeyModule.
 */
package com.taltaro.milinea.views.stops;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StopsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean returned by provide into a Boolean for the Factory contract.
    return provide();
  }

  public static StopsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object, which works because the factory carries no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StopsViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is built when this holder class is first used, which is the first call to
  // create.
  private static final class InstanceHolder {
    private static final StopsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
