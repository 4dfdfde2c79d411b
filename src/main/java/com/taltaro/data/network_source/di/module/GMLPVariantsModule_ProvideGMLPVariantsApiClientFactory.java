/*
 * Dagger factory that hands the Retrofit from its provider to GMLPVariantsModule.INSTANCE to get a
 * GMLPVariantsApi, repeating the module call on each get() and throwing if it returns null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GMLPVariantsModule_ProvideGMLPVariantsApiClientFactory implements Factory<GMLPVariantsApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public GMLPVariantsModule_ProvideGMLPVariantsApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GMLPVariantsApi get() {
    return provideGMLPVariantsApiClient(retrofitProvider.get());
  }

  public static GMLPVariantsModule_ProvideGMLPVariantsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GMLPVariantsModule_ProvideGMLPVariantsApiClientFactory(retrofitProvider);
  }

  /**
   * Static path that skips the provider when a Retrofit is already at hand.
   */
  public static GMLPVariantsApi provideGMLPVariantsApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GMLPVariantsModule.INSTANCE.provideGMLPVariantsApiClient(retrofit));
  }
}
