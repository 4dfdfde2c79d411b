/*
 * Registers TopUpViewModel in two Dagger map multibindings keyed lazily by its class. KeyModule
 * contributes a constant true entry for that key. BindsModule binds the same key to the injected
 * TopUpViewModel as a ViewModel.
 */
package com.taltaro.milinea.views.topup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopUpViewModel_HiltModules {
  private TopUpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(TopUpViewModel.class)
    @IntoMap
    public abstract ViewModel binds(TopUpViewModel vm);
  }
}
