/*
 * Hilt module in the singleton component for the traced client. Its Retrofit interface comes from
 * the instance named apiViajerosLpa, the same qualifier VariantsModule uses. TracedApiImpl joins
 * the injected TracedService with a singleton TracedProcessor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.TracedProcessor
import com.taltaro.data.network_source.di.impl.VariantsProcessorImpl
import com.taltaro.data.network_source.traced.TracedApi
import com.taltaro.data.network_source.traced.TracedService
import com.taltaro.data.network_source.traced.di.TracedApiImpl
import com.taltaro.data.network_source.traced.di.TracedGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TracedModule {

    /**
     * TracedProcessor is satisfied by VariantsProcessorImpl. Because VariantsModule binds the same
     * class under VariantsProcessor, the two keys yield two separate singleton instances.
     */
    @Singleton
    @Provides
    fun provideTracedProcessor(): TracedProcessor = VariantsProcessorImpl()

    /**
     * Unscoped: each consumer of TracedGMApi gets its own TracedApiImpl.
     */
    @Provides
    fun provideVariants(
        tracedService: TracedService,
        tracedProcessor: TracedProcessor
    ): TracedGMApi = TracedApiImpl(tracedService, tracedProcessor)

    /**
     * Built from the same named Retrofit as VariantsApi, so both interfaces share that instance's
     * base URL and client setup.
     */
    @Singleton
    @Provides
    fun provideTracedApiClient(@Named("apiViajerosLpa") retrofit: Retrofit): TracedApi =
        retrofit.create(TracedApi::class.java)
}
