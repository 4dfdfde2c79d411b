/*
 * Supplies an OccupationGMApi for Dagger by pulling an OccupationService and an OccupationProcesor
 * from their providers and passing both to OccupationModule.INSTANCE.provideOccupation. get()
 * resolves the two dependencies at call time, service first and processor second, and delegates to
 * the static provideOccupation, which callers can also use directly with instances they already
 * hold.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.OccupationProcesor;
import com.taltaro.data.network_source.occupation.OccupationService;
import com.taltaro.data.network_source.occupation.di.OccupationGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccupationModule_ProvideOccupationFactory implements Factory<OccupationGMApi> {
  private final Provider<OccupationService> occupationServiceProvider;

  private final Provider<OccupationProcesor> occuparionProcesorProvider;

  public OccupationModule_ProvideOccupationFactory(
      Provider<OccupationService> occupationServiceProvider,
      Provider<OccupationProcesor> occuparionProcesorProvider) {
    this.occupationServiceProvider = occupationServiceProvider;
    this.occuparionProcesorProvider = occuparionProcesorProvider;
  }

  @Override
  public OccupationGMApi get() {
    // Both providers are asked again on every call, so this factory keeps no instance of its own.
    return provideOccupation(occupationServiceProvider.get(), occuparionProcesorProvider.get());
  }

  public static OccupationModule_ProvideOccupationFactory create(
      Provider<OccupationService> occupationServiceProvider,
      Provider<OccupationProcesor> occuparionProcesorProvider) {
    return new OccupationModule_ProvideOccupationFactory(occupationServiceProvider, occuparionProcesorProvider);
  }

  public static OccupationGMApi provideOccupation(OccupationService occupationService,
      OccupationProcesor occupationProcessor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(OccupationModule.INSTANCE.provideOccupation(occupationService, occupationProcessor));
  }
}
