/*
 * Produces SitycletaPlacesProcessorImpl objects for Dagger; no providers are held because the
 * processor needs no constructor inputs.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class SitycletaPlacesProcessorImpl_Factory implements Factory<SitycletaPlacesProcessorImpl> {
  @Override
  public SitycletaPlacesProcessorImpl get() {
    // Returns a distinct processor per call, as nothing is stored between calls.
    return newInstance();
  }

  public static SitycletaPlacesProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SitycletaPlacesProcessorImpl newInstance() {
    return new SitycletaPlacesProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final SitycletaPlacesProcessorImpl_Factory INSTANCE = new SitycletaPlacesProcessorImpl_Factory();
  }
}
