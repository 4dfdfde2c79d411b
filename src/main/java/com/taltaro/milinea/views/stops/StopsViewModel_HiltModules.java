/*
 * Registers StopsViewModel in two class-keyed map bindings: one maps the key to the view model
 * itself, the other maps the same key to true. The outer class and both nested modules have
 * private constructors and are never instantiated.
 */
package com.taltaro.milinea.views.stops;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StopsViewModel_HiltModules {
  private StopsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds StopsViewModel as a ViewModel entry under its class key; this alias binding needs no
     * body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StopsViewModel.class)
    public abstract ViewModel binds(StopsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the same class key, recording that a StopsViewModel entry is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StopsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
