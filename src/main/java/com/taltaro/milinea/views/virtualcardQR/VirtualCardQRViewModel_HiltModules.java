/*
 * Adds VirtualCardQRViewModel to two multibound maps under its class key. BindsModule maps the key
 * to the injected ViewModel, and KeyModule maps the same key to true.
 */
package com.taltaro.milinea.views.virtualcardQR;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VirtualCardQRViewModel_HiltModules {
  private VirtualCardQRViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VirtualCardQRViewModel.class)
    public abstract ViewModel binds(VirtualCardQRViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only records that the key has a binding; no ViewModel is created.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VirtualCardQRViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
