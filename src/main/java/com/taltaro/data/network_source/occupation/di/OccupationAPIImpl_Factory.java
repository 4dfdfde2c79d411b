/*
 * Supplies OccupationAPIImpl objects to Dagger, built from an OccupationService and an
 * OccupationProcesor. get() draws both from the stored providers on each call and hands them to
 * newInstance, which calls the constructor. create builds the factory itself from the two
 * providers.
 */
package com.taltaro.data.network_source.occupation.di;

import com.taltaro.data.network_source.di.impl.OccupationProcesor;
import com.taltaro.data.network_source.occupation.OccupationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccupationAPIImpl_Factory implements Factory<OccupationAPIImpl> {
  private final Provider<OccupationService> occupationApiClientProvider;

  private final Provider<OccupationProcesor> occupationProcesorProvider;

  public OccupationAPIImpl_Factory(Provider<OccupationService> occupationApiClientProvider,
      Provider<OccupationProcesor> occupationProcesorProvider) {
    this.occupationApiClientProvider = occupationApiClientProvider;
    this.occupationProcesorProvider = occupationProcesorProvider;
  }

  @Override
  public OccupationAPIImpl get() {
    // Argument order matches the OccupationAPIImpl constructor: service first, then processor. The
    // service provider is queried first because Java evaluates arguments left to right.
    return newInstance(occupationApiClientProvider.get(), occupationProcesorProvider.get());
  }

  public static OccupationAPIImpl_Factory create(
      Provider<OccupationService> occupationApiClientProvider,
      Provider<OccupationProcesor> occupationProcesorProvider) {
    return new OccupationAPIImpl_Factory(occupationApiClientProvider, occupationProcesorProvider);
  }

  public static OccupationAPIImpl newInstance(OccupationService occupationApiClient,
      OccupationProcesor occupationProcesor) {
    return new OccupationAPIImpl(occupationApiClient, occupationProcesor);
  }
}
