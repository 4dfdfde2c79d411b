/*
 * Builds a SitycletaPlacesAPI for injection from a Retrofit instance taken from the stored
 * provider. get() caches nothing: each call asks the provider again and calls
 * SitycletaPlacesModule.provideSitycletaPlacesApiClient again.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SitycletaPlacesModule_ProvideSitycletaPlacesApiClientFactory implements Factory<SitycletaPlacesAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SitycletaPlacesModule_ProvideSitycletaPlacesApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SitycletaPlacesAPI get() {
    return provideSitycletaPlacesApiClient(retrofitProvider.get());
  }

  public static SitycletaPlacesModule_ProvideSitycletaPlacesApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SitycletaPlacesModule_ProvideSitycletaPlacesApiClientFactory(retrofitProvider);
  }

  public static SitycletaPlacesAPI provideSitycletaPlacesApiClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this static helper never receive null.
    return Preconditions.checkNotNullFromProvides(SitycletaPlacesModule.INSTANCE.provideSitycletaPlacesApiClient(retrofit));
  }
}
