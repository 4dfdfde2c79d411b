/*
 * Holds two Dagger modules that each add an entry keyed lazily by the BalanceTransferViewModel
 * class: BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same
 * key to a boolean true.
 */
package com.taltaro.milinea.views.balance_transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BalanceTransferViewModel_HiltModules {
  private BalanceTransferViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BalanceTransferViewModel.class)
    public abstract ViewModel binds(BalanceTransferViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BalanceTransferViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
