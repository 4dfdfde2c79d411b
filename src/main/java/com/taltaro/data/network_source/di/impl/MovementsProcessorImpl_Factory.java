/*
 * Supplies MovementsProcessorImpl objects to Dagger; with no dependencies to inject, the factory
 * keeps no fields.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class MovementsProcessorImpl_Factory implements Factory<MovementsProcessorImpl> {
  @Override
  public MovementsProcessorImpl get() {
    // No instance is remembered between calls, so each get() returns a distinct processor.
    return newInstance();
  }

  public static MovementsProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovementsProcessorImpl newInstance() {
    return new MovementsProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final MovementsProcessorImpl_Factory INSTANCE = new MovementsProcessorImpl_Factory();
  }
}
