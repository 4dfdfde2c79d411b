/*
 * Provides the parkings network source to the singleton Hilt component. It builds ParkingsAPIImpl
 * from a ParkingsService and a shared ParkingProcessor, and creates the ParkingsAPI client through
 * Retrofit.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.ParkingProcessor
import com.taltaro.data.network_source.di.impl.ParkingProcessorImpl
import com.taltaro.data.network_source.parkings.ParkingsAPI
import com.taltaro.data.network_source.parkings.ParkingsService
import com.taltaro.data.network_source.parkings.di.ParkingsAPIImpl
import com.taltaro.data.network_source.parkings.di.ParkingsGMApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ParkingsModule {

    @Singleton
    @Provides
    fun provideParkingsProcessor(): ParkingProcessor = ParkingProcessorImpl()

    /**
     * Unscoped provider: each injection gets a new ParkingsAPIImpl, and all of them use the
     * singleton processor.
     */
    @Provides
    fun provideParkings(parkingsService: ParkingsService, parkingsProcessor: ParkingProcessor):ParkingsGMApi {
        return ParkingsAPIImpl(parkingsService, parkingsProcessor)
    }

    /**
     * Uses the same "apiParkings" Retrofit as ParkingOccupationModule; the singleton scope caches
     * the generated proxy.
     */
    @Singleton
    @Provides
    fun provideParkingsApiClient (@Named("apiParkings") retrofit: Retrofit): ParkingsAPI {
        return retrofit.create(ParkingsAPI::class.java)
    }
}
