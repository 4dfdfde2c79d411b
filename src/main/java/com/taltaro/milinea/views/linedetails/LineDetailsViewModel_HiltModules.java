/*
 * Registers LineDetailsViewModel in Hilt's view-model maps under one lazy class key. KeyModule
 * contributes a true marker to a map keyed by that class, and BindsModule contributes the view
 * model itself, typed as ViewModel, to a second map. Both entries share the key, so looking up the
 * class finds both.
 */
package com.taltaro.milinea.views.linedetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LineDetailsViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private LineDetailsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LineDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LineDetailsViewModel.class)
    public abstract ViewModel binds(LineDetailsViewModel vm);
  }
}
