/*
 * Wires stop times. It builds StopTimesApi on the "apiGuaGuas" Retrofit and one StopTimeProcessor.
 * StopTimeGMApiImpl combines StopTimesService with that processor and is exposed as
 * StopTimesGMApi.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.StopTimeProcessor
import com.taltaro.data.network_source.di.impl.StopTimeProcessorImpl
import com.taltaro.data.network_source.stoptimes.StopTimesApi
import com.taltaro.data.network_source.stoptimes.StopTimesService
import com.taltaro.data.network_source.stoptimes.di.StopTimeGMApiImpl
import com.taltaro.data.network_source.stoptimes.di.StopTimesGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 *  Module for api calls
 */

@InstallIn(SingletonComponent::class)
@Module
object StopTimeModule {

    @Provides
    @Singleton
    fun provideStopTimeProcessor(): StopTimeProcessor {
        return StopTimeProcessorImpl()
    }

    /**
     * This binding is unscoped, so each injection site gets a new StopTimeGMApiImpl around the
     * same processor.
     */
    @Provides
    fun provideStopTimes(stopTimeService: StopTimesService,
                          stopTimeProcessor: StopTimeProcessor): StopTimesGMApi {
        return StopTimeGMApiImpl(stopTimeService, stopTimeProcessor)
    }

    /**
     * The singleton proxy's endpoints resolve against BASE_URL_API_GUAGUAS.
     */
    @Provides
    @Singleton
    fun provideStopTimeApiClient(@Named("apiGuaGuas") retrofit: Retrofit): StopTimesApi {
        return retrofit.create(StopTimesApi::class.java)
    }

}
