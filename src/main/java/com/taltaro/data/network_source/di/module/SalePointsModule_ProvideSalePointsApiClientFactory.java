/*
 * Turns an injected Retrofit into the SalePointsApi client. It passes the Retrofit to
 * SalePointsModule.INSTANCE.provideSalePointsApiClient, either from get() or from the static
 * helper, and the helper rejects a null result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.salepoints.SalePointsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SalePointsModule_ProvideSalePointsApiClientFactory implements Factory<SalePointsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SalePointsModule_ProvideSalePointsApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalePointsApi get() {
    // The Retrofit comes from whatever provider was passed to the constructor, and it is fetched
    // once per get() call.
    return provideSalePointsApiClient(retrofitProvider.get());
  }

  public static SalePointsModule_ProvideSalePointsApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SalePointsModule_ProvideSalePointsApiClientFactory(retrofitProvider);
  }

  public static SalePointsApi provideSalePointsApiClient(Retrofit retrofit) {
    // Throws NullPointerException if the module yields no client.
    return Preconditions.checkNotNullFromProvides(SalePointsModule.INSTANCE.provideSalePointsApiClient(retrofit));
  }
}
