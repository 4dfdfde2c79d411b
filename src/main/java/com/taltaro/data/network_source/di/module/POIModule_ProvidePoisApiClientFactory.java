/*
 * Builds a PoisApi client from a Retrofit instance via POIModule.INSTANCE.providePoisApiClient.
 * get() resolves Retrofit from its provider on every call and forwards it to the static method,
 * which can also be called directly.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.poi.PoisApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class POIModule_ProvidePoisApiClientFactory implements Factory<PoisApi> {
  private final Provider<Retrofit> retrofitProvider;

  public POIModule_ProvidePoisApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PoisApi get() {
    return providePoisApiClient(retrofitProvider.get());
  }

  public static POIModule_ProvidePoisApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new POIModule_ProvidePoisApiClientFactory(retrofitProvider);
  }

  public static PoisApi providePoisApiClient(Retrofit retrofit) {
    // NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(POIModule.INSTANCE.providePoisApiClient(retrofit));
  }
}
