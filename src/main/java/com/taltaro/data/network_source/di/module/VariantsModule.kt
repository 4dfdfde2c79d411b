/*
 * Hilt module in the singleton component for the variants client. Retrofit creates VariantsApi
 * from the instance named apiViajerosLpa, the same one TracedModule uses. VariantsApiImpl merges
 * the injected VariantsService with a singleton VariantsProcessor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.VariantsProcessor
import com.taltaro.data.network_source.di.impl.VariantsProcessorImpl
import com.taltaro.data.network_source.variants.VariantsApi
import com.taltaro.data.network_source.variants.VariantsService
import com.taltaro.data.network_source.variants.di.VariantsApiImpl
import com.taltaro.data.network_source.variants.di.VariantsGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object VariantsModule {

    /**
     * Although TracedModule also instantiates VariantsProcessorImpl, this binding has its own key,
     * so it produces its own singleton.
     */
    @Singleton
    @Provides
    fun provideVariantsProcessor(): VariantsProcessor = VariantsProcessorImpl()

    /**
     * Unscoped: each injection of VariantsGMApi builds a fresh VariantsApiImpl over the shared
     * processor.
     */
    @Provides
    fun provideVariants(variantsService: VariantsService, variantsProcessor: VariantsProcessor): VariantsGMApi =
        VariantsApiImpl(variantsService, variantsProcessor)

    /**
     * Qualifier apiViajerosLpa must match a Retrofit binding exactly.
     */
    @Singleton
    @Provides
    fun provideVariantsApiClient(@Named("apiViajerosLpa") retrofit: Retrofit): VariantsApi =
        retrofit.create(VariantsApi::class.java)
}
