/*
 * Assembles the SalePointsGMApi binding from two dependencies. get() obtains a SalePointsService
 * and a SalePointsProcessor from their providers and passes both to
 * SalePointsModule.INSTANCE.provideSalePoints through the static helper, which checks the result
 * for null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.SalePointsProcessor;
import com.taltaro.data.network_source.salepoints.SalePointsService;
import com.taltaro.data.network_source.salepoints.di.SalePointsGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalePointsModule_ProvideSalePointsFactory implements Factory<SalePointsGMApi> {
  private final Provider<SalePointsService> salePointsServiceProvider;

  private final Provider<SalePointsProcessor> salePointsProcessorProvider;

  /**
   * Both providers are only stored here, so neither dependency is built until a SalePointsGMApi is
   * requested.
   */
  public SalePointsModule_ProvideSalePointsFactory(
      Provider<SalePointsService> salePointsServiceProvider,
      Provider<SalePointsProcessor> salePointsProcessorProvider) {
    this.salePointsServiceProvider = salePointsServiceProvider;
    this.salePointsProcessorProvider = salePointsProcessorProvider;
  }

  @Override
  public SalePointsGMApi get() {
    // The service is resolved before the processor, and each get() resolves both again and keeps
    // nothing.
    return provideSalePoints(salePointsServiceProvider.get(), salePointsProcessorProvider.get());
  }

  public static SalePointsModule_ProvideSalePointsFactory create(
      Provider<SalePointsService> salePointsServiceProvider,
      Provider<SalePointsProcessor> salePointsProcessorProvider) {
    return new SalePointsModule_ProvideSalePointsFactory(salePointsServiceProvider, salePointsProcessorProvider);
  }

  public static SalePointsGMApi provideSalePoints(SalePointsService salePointsService,
      SalePointsProcessor salePointsProcessor) {
    // Fails fast with NullPointerException if the module hands back null, so callers never get a
    // null SalePointsGMApi from here.
    return Preconditions.checkNotNullFromProvides(SalePointsModule.INSTANCE.provideSalePoints(salePointsService, salePointsProcessor));
  }
}
