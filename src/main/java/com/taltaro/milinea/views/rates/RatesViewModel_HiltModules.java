/*
 * Registers RatesViewModel in two class-keyed map bindings: one maps the key to the view model
 * itself, the other maps the same key to true. The outer class and both nested modules have
 * private constructors and are never instantiated.
 */
package com.taltaro.milinea.views.rates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RatesViewModel_HiltModules {
  private RatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds RatesViewModel as a ViewModel map entry under its own class key; there is no body
     * because the binding only aliases the type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RatesViewModel.class)
    public abstract ViewModel binds(RatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key, marking that a RatesViewModel entry is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RatesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
