/*
 * Builds SecondaryMenuViewModel instances, which need no constructor arguments, so the factory
 * keeps no providers. Because it holds no state, create always returns one shared factory object.
 */
package com.taltaro.milinea.views.secondary_menu;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecondaryMenuViewModel_Factory implements Factory<SecondaryMenuViewModel> {
  @Override
  public SecondaryMenuViewModel get() {
    // One factory is shared, yet each get still constructs a fresh SecondaryMenuViewModel.
    return newInstance();
  }

  public static SecondaryMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecondaryMenuViewModel newInstance() {
    return new SecondaryMenuViewModel();
  }

  // The INSTANCE field is set when this holder class is first loaded, which happens on the first
  // create call.
  private static final class InstanceHolder {
    private static final SecondaryMenuViewModel_Factory INSTANCE = new SecondaryMenuViewModel_Factory();
  }
}
