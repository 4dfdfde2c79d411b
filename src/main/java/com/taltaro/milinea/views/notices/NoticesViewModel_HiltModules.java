/*
 * Registers NoticesViewModel under one lazy class key in two Dagger map multibindings. BindsModule
 * maps the key to the instance as a ViewModel, and KeyModule maps the same key to a boolean flag.
 */
package com.taltaro.milinea.views.notices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoticesViewModel_HiltModules {
  private NoticesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoticesViewModel.class)
    public abstract ViewModel binds(NoticesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoticesViewModel.class)
    public static boolean provide() {
      // The flag is always true; only the key's presence in the map carries meaning.
      return true;
    }
  }
}
