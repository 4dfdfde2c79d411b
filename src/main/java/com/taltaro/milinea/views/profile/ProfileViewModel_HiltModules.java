/*
 * Registers ProfileViewModel in two class-keyed map bindings: one maps the key to the view model
 * itself, the other maps the same key to true. Both nested modules and the outer holder have
 * private constructors, so the outer class only groups the two modules.
 */
package com.taltaro.milinea.views.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes ProfileViewModel as a ViewModel entry keyed by its class; the abstract method
     * has no body because the binding only aliases the type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies true under the same class key, recording that a ProfileViewModel entry exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
