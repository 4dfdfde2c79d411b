/*
 * Registers MapsViewModel with Hilt's view-model multibinding. BindsModule puts the instance into
 * a map of ViewModels keyed lazily by its class. KeyModule puts true under the same key, marking
 * the class as a Hilt view model.
 */
package com.taltaro.milinea.views.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapsViewModel_HiltModules {
  private MapsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapsViewModel.class)
    public abstract ViewModel binds(MapsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
