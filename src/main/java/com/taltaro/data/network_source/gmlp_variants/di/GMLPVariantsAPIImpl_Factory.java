/*
 * Supplies GMLPVariantsAPIImpl to Dagger: get resolves the held GMLPVariantsService provider and
 * hands the result to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.gmlp_variants.di;

import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMLPVariantsAPIImpl_Factory implements Factory<GMLPVariantsAPIImpl> {
  private final Provider<GMLPVariantsService> gmlpVariantsApiClientProvider;

  public GMLPVariantsAPIImpl_Factory(
      Provider<GMLPVariantsService> gmlpVariantsApiClientProvider) {
    this.gmlpVariantsApiClientProvider = gmlpVariantsApiClientProvider;
  }

  @Override
  public GMLPVariantsAPIImpl get() {
    return newInstance(gmlpVariantsApiClientProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory; the provider is stored as given and
   * first used when get runs.
   */
  public static GMLPVariantsAPIImpl_Factory create(
      Provider<GMLPVariantsService> gmlpVariantsApiClientProvider) {
    return new GMLPVariantsAPIImpl_Factory(gmlpVariantsApiClientProvider);
  }

  public static GMLPVariantsAPIImpl newInstance(GMLPVariantsService gmlpVariantsApiClient) {
    return new GMLPVariantsAPIImpl(gmlpVariantsApiClient);
  }
}
