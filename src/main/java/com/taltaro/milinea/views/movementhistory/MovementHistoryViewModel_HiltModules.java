/*
 * Registers MovementHistoryViewModel with Hilt's view-model multibinding. BindsModule adds the
 * instance to a map of ViewModels keyed lazily by its class. KeyModule adds true under the same
 * class key, marking MovementHistoryViewModel as a Hilt view model.
 */
package com.taltaro.milinea.views.movementhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MovementHistoryViewModel_HiltModules {
  private MovementHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovementHistoryViewModel.class)
    public abstract ViewModel binds(MovementHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovementHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
