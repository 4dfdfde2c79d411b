/*
 * Registers LinesViewModel in Hilt's view-model maps under one lazy class key. KeyModule adds a
 * true marker keyed by the class, and BindsModule adds the view model itself, typed as ViewModel,
 * under the same key, so lookups by class see both entries.
 */
package com.taltaro.milinea.views.lines;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LinesViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the two modules.
   */
  private LinesViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LinesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LinesViewModel.class)
    public abstract ViewModel binds(LinesViewModel vm);
  }
}
