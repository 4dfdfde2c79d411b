/*
 * Supplies DirectionsAPIImpl to Dagger: get resolves the held DirectionsServices provider and
 * passes the result to newInstance, which calls the constructor directly.
 */
package com.taltaro.data.network_source.directions.di;

import com.taltaro.data.network_source.directions.DirectionsServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectionsAPIImpl_Factory implements Factory<DirectionsAPIImpl> {
  /**
   * Provider of the DirectionsServices instance, asked once per get call and never in the
   * constructor, so nothing is resolved until an impl is needed.
   */
  private final Provider<DirectionsServices> directionsApiClientProvider;

  public DirectionsAPIImpl_Factory(
      Provider<DirectionsServices> directionsApiClientProvider) {
    this.directionsApiClientProvider = directionsApiClientProvider;
  }

  @Override
  public DirectionsAPIImpl get() {
    return newInstance(directionsApiClientProvider.get());
  }

  public static DirectionsAPIImpl_Factory create(
      Provider<DirectionsServices> directionsApiClientProvider) {
    return new DirectionsAPIImpl_Factory(directionsApiClientProvider);
  }

  public static DirectionsAPIImpl newInstance(DirectionsServices directionsApiClient) {
    return new DirectionsAPIImpl(directionsApiClient);
  }
}
