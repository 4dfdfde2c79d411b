/*
 * Supplies VariantsApiImpl objects to Dagger by pairing a VariantsService with a
 * VariantsProcessor. The two providers are fixed when the factory is made. Every get() pulls one
 * instance from each and forwards them to newInstance, which calls the VariantsApiImpl constructor
 * with the service first and the processor second.
 */
package com.taltaro.data.network_source.variants.di;

import com.taltaro.data.network_source.di.impl.VariantsProcessor;
import com.taltaro.data.network_source.variants.VariantsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariantsApiImpl_Factory implements Factory<VariantsApiImpl> {
  private final Provider<VariantsService> variantsApiClientProvider;

  private final Provider<VariantsProcessor> variansProccessorProvider;

  public VariantsApiImpl_Factory(Provider<VariantsService> variantsApiClientProvider,
      Provider<VariantsProcessor> variansProccessorProvider) {
    this.variantsApiClientProvider = variantsApiClientProvider;
    this.variansProccessorProvider = variansProccessorProvider;
  }

  @Override
  public VariantsApiImpl get() {
    // Both providers are queried on each call, so a fresh VariantsApiImpl is built each time.
    return newInstance(variantsApiClientProvider.get(), variansProccessorProvider.get());
  }

  public static VariantsApiImpl_Factory create(
      Provider<VariantsService> variantsApiClientProvider,
      Provider<VariantsProcessor> variansProccessorProvider) {
    return new VariantsApiImpl_Factory(variantsApiClientProvider, variansProccessorProvider);
  }

  /**
   * Static entry point for building a VariantsApiImpl from instances already in hand, with no
   * providers involved.
   */
  public static VariantsApiImpl newInstance(VariantsService variantsApiClient,
      VariantsProcessor variansProccessor) {
    return new VariantsApiImpl(variantsApiClient, variansProccessor);
  }
}
