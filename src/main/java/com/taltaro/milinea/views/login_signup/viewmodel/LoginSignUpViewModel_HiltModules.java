/*
 * Registers LoginSignUpViewModel in Hilt's view-model maps under one lazy class key. KeyModule
 * contributes a true marker keyed by the class, and BindsModule contributes the view model itself,
 * typed as ViewModel, under that same key, so a lookup by class finds both entries.
 */
package com.taltaro.milinea.views.login_signup.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginSignUpViewModel_HiltModules {
  /**
   * Private so that this grouping class for the two modules is never instantiated.
   */
  private LoginSignUpViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LoginSignUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LoginSignUpViewModel.class)
    public abstract ViewModel binds(LoginSignUpViewModel vm);
  }
}
