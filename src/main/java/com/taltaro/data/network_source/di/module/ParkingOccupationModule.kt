/*
 * Binds the parking-occupation network source in the singleton Hilt component. Retrofit generates
 * ParkingOccupationAPI once, and ParkingOccupationAPIImpl pairs a ParkingOccupationService with a
 * single shared ParkingOccupationProcessor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.ParkingOccupationProcessor
import com.taltaro.data.network_source.di.impl.ParkingOccupationProcessorImpl
import com.taltaro.data.network_source.parkingoccupation.ParkingOccupationAPI
import com.taltaro.data.network_source.parkingoccupation.ParkingOccupationService
import com.taltaro.data.network_source.parkingoccupation.di.ParkingOccupationAPIImpl
import com.taltaro.data.network_source.parkingoccupation.di.ParkingOccupationGMApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
object ParkingOccupationModule {

    /**
     * One processor instance serves every ParkingOccupationAPIImpl, so any state it holds is
     * shared across them.
     */
    @Singleton
    @Provides
    fun provideParkingOccupationProcessor(): ParkingOccupationProcessor = ParkingOccupationProcessorImpl()

    /**
     * Each request for ParkingOccupationGMApi yields a new impl, since this provider has no scope.
     */
    @Provides
    fun provideParkingOccupation(parkingOccupationService: ParkingOccupationService, parkingOccupationProcessor: ParkingOccupationProcessor):ParkingOccupationGMApi {
        return ParkingOccupationAPIImpl(parkingOccupationService, parkingOccupationProcessor)
    }

    /**
     * Shares the "apiParkings" Retrofit with ParkingsModule, so changes to that instance affect
     * both clients.
     */
    @Singleton
    @Provides
    fun provideParkingOccupationApiClient (@Named("apiParkings") retrofit: Retrofit): ParkingOccupationAPI {
        return retrofit.create(ParkingOccupationAPI::class.java)
    }
}
