/*
 * Registers TravelCardsViewModel in two multibound maps, both keyed by its class. BindsModule maps
 * the key to the ViewModel itself, and KeyModule maps the same key to true.
 */
package com.taltaro.milinea.views.travelCards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TravelCardsViewModel_HiltModules {
  private TravelCardsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TravelCardsViewModel.class)
    public abstract ViewModel binds(TravelCardsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks the key as bound; no ViewModel is built here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TravelCardsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
