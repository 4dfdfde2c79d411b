/*
 * Registers TicketsViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * KeyModule adds a constant true entry for that key. BindsModule maps the same key to the injected
 * TicketsViewModel as a plain ViewModel.
 */
package com.taltaro.milinea.views.tickets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketsViewModel_HiltModules {
  private TicketsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(TicketsViewModel.class)
    @IntoMap
    public abstract ViewModel binds(TicketsViewModel vm);
  }
}
