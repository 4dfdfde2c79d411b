/*
 * Hands out SchedulesProcessorImpl objects made with the no-argument constructor, through a single
 * factory shared by all callers.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class SchedulesProcessorImpl_Factory implements Factory<SchedulesProcessorImpl> {
  @Override
  public SchedulesProcessorImpl get() {
    return newInstance();
  }

  public static SchedulesProcessorImpl_Factory create() {
    // INSTANCE is built once, when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SchedulesProcessorImpl newInstance() {
    return new SchedulesProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final SchedulesProcessorImpl_Factory INSTANCE = new SchedulesProcessorImpl_Factory();
  }
}
