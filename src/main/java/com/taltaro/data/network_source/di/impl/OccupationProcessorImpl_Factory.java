/*
 * Hands Dagger OccupationProcessorImpl objects; with nothing to inject, a single factory without
 * fields serves all requests.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class OccupationProcessorImpl_Factory implements Factory<OccupationProcessorImpl> {
  @Override
  public OccupationProcessorImpl get() {
    return newInstance();
  }

  public static OccupationProcessorImpl_Factory create() {
    // The holder class puts off creating the factory until create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static OccupationProcessorImpl newInstance() {
    return new OccupationProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final OccupationProcessorImpl_Factory INSTANCE = new OccupationProcessorImpl_Factory();
  }
}
