/*
 * Produces GetGMLPVariantsUseCase objects for Dagger from a GMLPVariantsGMApi provider. create()
 * captures the provider, get() resolves an API from it each time, and newInstance builds the use
 * case around that API.
 */
package com.taltaro.domain.gmlpvariants;

import com.taltaro.data.network_source.gmlp_variants.di.GMLPVariantsGMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGMLPVariantsUseCase_Factory implements Factory<GetGMLPVariantsUseCase> {
  private final Provider<GMLPVariantsGMApi> apiProvider;

  public GetGMLPVariantsUseCase_Factory(Provider<GMLPVariantsGMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetGMLPVariantsUseCase get() {
    // A fresh use case per call, sharing the API only if the provider itself returns the same one.
    return newInstance(apiProvider.get());
  }

  public static GetGMLPVariantsUseCase_Factory create(Provider<GMLPVariantsGMApi> apiProvider) {
    return new GetGMLPVariantsUseCase_Factory(apiProvider);
  }

  public static GetGMLPVariantsUseCase newInstance(GMLPVariantsGMApi api) {
    return new GetGMLPVariantsUseCase(api);
  }
}
