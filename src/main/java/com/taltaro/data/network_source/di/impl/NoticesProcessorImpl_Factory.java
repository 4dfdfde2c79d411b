/*
 * Supplies NoticesProcessorImpl objects with no injected dependencies, through one shared factory.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class NoticesProcessorImpl_Factory implements Factory<NoticesProcessorImpl> {
  @Override
  public NoticesProcessorImpl get() {
    // Returns a new processor on every call because newInstance always invokes the constructor.
    return newInstance();
  }

  public static NoticesProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticesProcessorImpl newInstance() {
    return new NoticesProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final NoticesProcessorImpl_Factory INSTANCE = new NoticesProcessorImpl_Factory();
  }
}
