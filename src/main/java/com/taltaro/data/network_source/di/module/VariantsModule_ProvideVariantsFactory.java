/*
 * Builds a VariantsGMApi from a VariantsService and a VariantsProcessor by passing both to
 * VariantsModule.INSTANCE.provideVariants. Both providers are held unresolved and read only when
 * get() is called, so creating the factory does not create either input.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.VariantsProcessor;
import com.taltaro.data.network_source.variants.VariantsService;
import com.taltaro.data.network_source.variants.di.VariantsGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantsModule_ProvideVariantsFactory implements Factory<VariantsGMApi> {
  /**
   * Resolved per get() call, never at construction.
   */
  private final Provider<VariantsService> variantsServiceProvider;

  private final Provider<VariantsProcessor> variantsProcessorProvider;

  public VariantsModule_ProvideVariantsFactory(
      Provider<VariantsService> variantsServiceProvider,
      Provider<VariantsProcessor> variantsProcessorProvider) {
    this.variantsServiceProvider = variantsServiceProvider;
    this.variantsProcessorProvider = variantsProcessorProvider;
  }

  @Override
  public VariantsGMApi get() {
    // The service provider is read before the processor provider because arguments are evaluated
    // left to right; each call reaches the module again.
    return provideVariants(variantsServiceProvider.get(), variantsProcessorProvider.get());
  }

  public static VariantsModule_ProvideVariantsFactory create(
      Provider<VariantsService> variantsServiceProvider,
      Provider<VariantsProcessor> variantsProcessorProvider) {
    return new VariantsModule_ProvideVariantsFactory(
        variantsServiceProvider, variantsProcessorProvider);
  }

  public static VariantsGMApi provideVariants(
      VariantsService variantsService, VariantsProcessor variantsProcessor) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(
        VariantsModule.INSTANCE.provideVariants(variantsService, variantsProcessor));
  }
}
