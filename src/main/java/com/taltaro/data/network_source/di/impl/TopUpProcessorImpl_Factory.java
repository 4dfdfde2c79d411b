/*
 * Supplies TopUpProcessorImpl objects to Dagger from a stateless factory.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class TopUpProcessorImpl_Factory implements Factory<TopUpProcessorImpl> {
  @Override
  public TopUpProcessorImpl get() {
    // Every call yields a new processor, since newInstance calls the constructor directly.
    return newInstance();
  }

  public static TopUpProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopUpProcessorImpl newInstance() {
    return new TopUpProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final TopUpProcessorImpl_Factory INSTANCE = new TopUpProcessorImpl_Factory();
  }
}
