/*
 * Creates LinesConcessionsProcessorImpl objects for Dagger with no constructor arguments, so the
 * factory holds no state and a single instance is shared.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class LinesConcessionsProcessorImpl_Factory implements Factory<LinesConcessionsProcessorImpl> {
  @Override
  public LinesConcessionsProcessorImpl get() {
    return newInstance();
  }

  public static LinesConcessionsProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinesConcessionsProcessorImpl newInstance() {
    // Each call builds a new processor rather than reusing one.
    return new LinesConcessionsProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final LinesConcessionsProcessorImpl_Factory INSTANCE = new LinesConcessionsProcessorImpl_Factory();
  }
}
