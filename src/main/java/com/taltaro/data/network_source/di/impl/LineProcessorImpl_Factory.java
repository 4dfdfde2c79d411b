/*
 * Provides LineProcessorImpl objects to Dagger; since construction needs no inputs, one stateless
 * factory is shared.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class LineProcessorImpl_Factory implements Factory<LineProcessorImpl> {
  @Override
  public LineProcessorImpl get() {
    // Delegates to newInstance, so each get() returns a separate processor.
    return newInstance();
  }

  public static LineProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineProcessorImpl newInstance() {
    return new LineProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final LineProcessorImpl_Factory INSTANCE = new LineProcessorImpl_Factory();
  }
}
