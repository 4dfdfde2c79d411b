/*
 * Builds an OccupationAPI client from a Retrofit instance by delegating to
 * OccupationModule.INSTANCE.providePoisApiClient. get() fetches the Retrofit from its provider on
 * each call, and the static method lets callers that already hold a Retrofit skip the provider.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.occupation.OccupationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OccupationModule_ProvidePoisApiClientFactory implements Factory<OccupationAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public OccupationModule_ProvidePoisApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OccupationAPI get() {
    return providePoisApiClient(retrofitProvider.get());
  }

  public static OccupationModule_ProvidePoisApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OccupationModule_ProvidePoisApiClientFactory(retrofitProvider);
  }

  public static OccupationAPI providePoisApiClient(Retrofit retrofit) {
    // A null from the module method is rejected here with NullPointerException rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(OccupationModule.INSTANCE.providePoisApiClient(retrofit));
  }
}
