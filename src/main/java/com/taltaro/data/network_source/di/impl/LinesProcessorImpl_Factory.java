/*
 * Gives Dagger LinesProcessorImpl objects through a stateless factory that needs no providers.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class LinesProcessorImpl_Factory implements Factory<LinesProcessorImpl> {
  @Override
  public LinesProcessorImpl get() {
    return newInstance();
  }

  public static LinesProcessorImpl_Factory create() {
    // The single factory is made when InstanceHolder is first touched, which happens here.
    return InstanceHolder.INSTANCE;
  }

  public static LinesProcessorImpl newInstance() {
    return new LinesProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final LinesProcessorImpl_Factory INSTANCE = new LinesProcessorImpl_Factory();
  }
}
