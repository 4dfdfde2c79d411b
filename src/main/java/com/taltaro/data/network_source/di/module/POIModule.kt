/*
 * Wires the Pois network source into the app-wide Hilt graph. PoisAPIImpl gets a PoisService and
 * the singleton PoiProcessor, and Retrofit generates the PoisApi client.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.PoiProcessor
import com.taltaro.data.network_source.di.impl.PoiProcessorImpl
import com.taltaro.data.network_source.poi.PoisApi
import com.taltaro.data.network_source.poi.PoisService
import com.taltaro.data.network_source.poi.di.PoisAPIImpl
import com.taltaro.data.network_source.poi.di.PoisGMApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object POIModule {

    @Singleton
    @Provides
    fun providePOIProcessor(): PoiProcessor = PoiProcessorImpl()

    /**
     * Not scoped, so each injection creates a new PoisAPIImpl.
     */
    @Provides
    fun providePois(poiService: PoisService, poiProcessor: PoiProcessor):PoisGMApi {
        return PoisAPIImpl(poiService, poiProcessor)
    }

    /**
     * Built once from the "apiFiveFlames" Retrofit instance and reused for the lifetime of the
     * singleton component.
     */
    @Singleton
    @Provides
    fun providePoisApiClient (@Named("apiFiveFlames") retrofit: Retrofit): PoisApi {
        return retrofit.create(PoisApi::class.java)
    }
}
