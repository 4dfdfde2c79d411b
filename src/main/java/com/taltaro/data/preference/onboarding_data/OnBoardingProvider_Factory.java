/*
 * Creates OnBoardingProvider objects, which take no dependencies. create() therefore returns one
 * shared factory held lazily in InstanceHolder. get() still constructs a new OnBoardingProvider on
 * each call.
 */
package com.taltaro.data.preference.onboarding_data;

import dagger.internal.Factory;

public final class OnBoardingProvider_Factory implements Factory<OnBoardingProvider> {
  @Override
  public OnBoardingProvider get() {
    return newInstance();
  }

  public static OnBoardingProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingProvider newInstance() {
    return new OnBoardingProvider();
  }

  /**
   * The nested holder class is initialized on first access, so the single factory instance is
   * created only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final OnBoardingProvider_Factory INSTANCE = new OnBoardingProvider_Factory();
  }
}
