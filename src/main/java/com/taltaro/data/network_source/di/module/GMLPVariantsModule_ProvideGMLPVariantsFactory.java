/*
 * Dagger factory that obtains a GMLPVariantsGMApi from GMLPVariantsModule.INSTANCE, passing the
 * GMLPVariantsService that its provider returns on each get() call; a null module result is turned
 * into an exception rather than injected.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsService;
import com.taltaro.data.network_source.gmlp_variants.di.GMLPVariantsGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GMLPVariantsModule_ProvideGMLPVariantsFactory implements Factory<GMLPVariantsGMApi> {
  private final Provider<GMLPVariantsService> gmlpVariantsServiceProvider;

  /**
   * Keeps the provider itself, so the service is created lazily on get() and reuse follows the
   * provider's own scoping.
   */
  public GMLPVariantsModule_ProvideGMLPVariantsFactory(
      Provider<GMLPVariantsService> gmlpVariantsServiceProvider) {
    this.gmlpVariantsServiceProvider = gmlpVariantsServiceProvider;
  }

  @Override
  public GMLPVariantsGMApi get() {
    return provideGMLPVariants(gmlpVariantsServiceProvider.get());
  }

  public static GMLPVariantsModule_ProvideGMLPVariantsFactory create(
      Provider<GMLPVariantsService> gmlpVariantsServiceProvider) {
    return new GMLPVariantsModule_ProvideGMLPVariantsFactory(gmlpVariantsServiceProvider);
  }

  /**
   * Can be called directly with a resolved service.
   */
  public static GMLPVariantsGMApi provideGMLPVariants(GMLPVariantsService gmlpVariantsService) {
    return Preconditions.checkNotNullFromProvides(GMLPVariantsModule.INSTANCE.provideGMLPVariants(gmlpVariantsService));
  }
}
