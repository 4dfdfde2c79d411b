/*
 * Produces NewsProcessorImpl objects for Dagger; the factory is stateless and shared.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class NewsProcessorImpl_Factory implements Factory<NewsProcessorImpl> {
  @Override
  public NewsProcessorImpl get() {
    return newInstance();
  }

  public static NewsProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsProcessorImpl newInstance() {
    // Can also be called directly, bypassing the factory, because it takes no arguments.
    return new NewsProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final NewsProcessorImpl_Factory INSTANCE = new NewsProcessorImpl_Factory();
  }
}
