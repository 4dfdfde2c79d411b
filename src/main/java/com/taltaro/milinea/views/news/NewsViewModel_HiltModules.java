/*
 * Registers NewsViewModel under the same lazy class key in two Dagger map multibindings.
 * BindsModule maps the key to the view model itself, typed as ViewModel, and KeyModule maps the
 * key to a boolean.
 */
package com.taltaro.milinea.views.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsViewModel.class)
    public abstract ViewModel binds(NewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsViewModel.class)
    public static boolean provide() {
      // The value is a plain marker; the class key is what shows that a binding exists.
      return true;
    }
  }
}
