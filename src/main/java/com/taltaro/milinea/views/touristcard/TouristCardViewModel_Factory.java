/*
 * Builds TouristCardViewModel for Dagger through its no-argument constructor. The factory holds no
 * state, so create always returns the one instance kept in InstanceHolder, which is created on the
 * holder's first use.
 */
package com.taltaro.milinea.views.touristcard;

import dagger.internal.Factory;

public final class TouristCardViewModel_Factory implements Factory<TouristCardViewModel> {
  @Override
  public TouristCardViewModel get() {
    return newInstance();
  }

  public static TouristCardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TouristCardViewModel newInstance() {
    return new TouristCardViewModel();
  }

  private static final class InstanceHolder {
    private static final TouristCardViewModel_Factory INSTANCE = new TouristCardViewModel_Factory();
  }
}
