/*
 * Registers PoiViewModel under one lazy class key in two Dagger map multibindings. BindsModule
 * maps the key to the instance as a ViewModel, and KeyModule maps the same key to a boolean.
 */
package com.taltaro.milinea.views.poi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PoiViewModel_HiltModules {
  private PoiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PoiViewModel.class)
    public abstract ViewModel binds(PoiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PoiViewModel.class)
    public static boolean provide() {
      // The value never varies; only the key's presence in the map matters.
      return true;
    }
  }
}
