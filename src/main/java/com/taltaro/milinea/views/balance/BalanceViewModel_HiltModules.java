/*
 * Holds two Dagger modules that each add an entry keyed lazily by the BalanceViewModel class:
 * BindsModule maps the key to the view model itself as a ViewModel, and KeyModule maps the same
 * key to a boolean true.
 */
package com.taltaro.milinea.views.balance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BalanceViewModel_HiltModules {
  private BalanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BalanceViewModel.class)
    public abstract ViewModel binds(BalanceViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BalanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
