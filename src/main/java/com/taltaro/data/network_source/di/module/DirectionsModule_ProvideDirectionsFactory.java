/*
 * Dagger factory that obtains a DirectionsGMApi from DirectionsModule.INSTANCE using the
 * DirectionsServices resolved from its provider on every get() call; if the module result is null,
 * the precondition throws.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.directions.DirectionsServices;
import com.taltaro.data.network_source.directions.di.DirectionsGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectionsModule_ProvideDirectionsFactory implements Factory<DirectionsGMApi> {
  private final Provider<DirectionsServices> directionsServicesProvider;

  /**
   * Holding the provider rather than a DirectionsServices defers creating the service until get()
   * runs, and lets each factory use whatever scope the provider has.
   */
  public DirectionsModule_ProvideDirectionsFactory(
      Provider<DirectionsServices> directionsServicesProvider) {
    this.directionsServicesProvider = directionsServicesProvider;
  }

  @Override
  public DirectionsGMApi get() {
    return provideDirections(directionsServicesProvider.get());
  }

  public static DirectionsModule_ProvideDirectionsFactory create(
      Provider<DirectionsServices> directionsServicesProvider) {
    return new DirectionsModule_ProvideDirectionsFactory(directionsServicesProvider);
  }

  public static DirectionsGMApi provideDirections(DirectionsServices directionsServices) {
    return Preconditions.checkNotNullFromProvides(DirectionsModule.INSTANCE.provideDirections(directionsServices));
  }
}
