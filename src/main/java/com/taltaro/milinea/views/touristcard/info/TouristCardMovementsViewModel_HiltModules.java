/*
 * Registers TouristCardMovementsViewModel in two Dagger map multibindings keyed lazily by its
 * class. KeyModule adds a constant true entry under that key. BindsModule maps the same key to the
 * injected TouristCardMovementsViewModel as a ViewModel.
 */
package com.taltaro.milinea.views.touristcard.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TouristCardMovementsViewModel_HiltModules {
  private TouristCardMovementsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TouristCardMovementsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(TouristCardMovementsViewModel.class)
    @IntoMap
    public abstract ViewModel binds(TouristCardMovementsViewModel vm);
  }
}
