/*
 * Wires schedules. It builds SchedulesApi on the "apiViajerosLpa" Retrofit and a single
 * SchedulesProcessor. SchedulesAPIImpl joins SchedulesService with that processor and is exposed
 * as SchedulesGMApi.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.SchedulesProcessor
import com.taltaro.data.network_source.di.impl.SchedulesProcessorImpl
import com.taltaro.data.network_source.schedules.SchedulesApi
import com.taltaro.data.network_source.schedules.SchedulesService
import com.taltaro.data.network_source.schedules.di.SchedulesAPIImpl
import com.taltaro.data.network_source.schedules.di.SchedulesGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 *  Module for api calls.
 */
@Module
@InstallIn(SingletonComponent::class)
object SchedulesModule {

    @Provides
    @Singleton
    fun provideSchedulesProcessor(): SchedulesProcessor {
        return SchedulesProcessorImpl()
    }

    /**
     * This binding is unscoped, so every injection builds a new SchedulesAPIImpl around the shared
     * processor. The variants parameter names still receive the schedules types.
     */
    @Provides
    fun provideSchedules(variantsService: SchedulesService,
                         variantsProcessor: SchedulesProcessor): SchedulesGMApi {
        return SchedulesAPIImpl(variantsService, variantsProcessor)
    }

    /**
     * The proxy is built once and cached, so each consumer shares the same SchedulesApi.
     */
    @Singleton
    @Provides
    fun provideSchedulesApiClient(@Named("apiViajerosLpa") retrofit: Retrofit): SchedulesApi {
        return retrofit.create(SchedulesApi::class.java)
    }
}
