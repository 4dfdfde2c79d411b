/*
 * Registers SecondaryMenuViewModel in two class-keyed map bindings: one maps the key to the view
 * model instance, the other maps the same key to true. The outer class and both nested modules
 * have private constructors, so the outer class only serves to group the modules.
 */
package com.taltaro.milinea.views.secondary_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SecondaryMenuViewModel_HiltModules {
  private SecondaryMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the SecondaryMenuViewModel class key to the view model as its ViewModel type; no body
     * is needed for this alias binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SecondaryMenuViewModel.class)
    public abstract ViewModel binds(SecondaryMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Maps the same key to true, recording that a SecondaryMenuViewModel entry is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SecondaryMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
