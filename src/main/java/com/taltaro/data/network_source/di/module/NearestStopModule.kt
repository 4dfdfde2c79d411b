/*
 * Wires the nearest-stop network source into the app-wide Hilt graph. Retrofit builds the
 * NearestStopAPI client from the "apiViajerosLpa" instance, and NearestStopAPIImpl combines a
 * NearestStopService with one shared NearestStopProcessor to serve NearestStopGMApi requests.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.NearestProcessorImpl
import com.taltaro.data.network_source.di.impl.NearestStopProcessor
import com.taltaro.data.network_source.neareststops.NearestStopAPI
import com.taltaro.data.network_source.neareststops.NearestStopService
import com.taltaro.data.network_source.neareststops.di.NearestStopAPIImpl
import com.taltaro.data.network_source.neareststops.di.NearestStopGMApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NearestStopModule {

    /**
     * Scoped to SingletonComponent, so every NearestStopAPIImpl built below receives this same
     * processor instance.
     */
    @Singleton
    @Provides
    fun nearestStopProcessor(): NearestStopProcessor = NearestProcessorImpl()

    /**
     * Unscoped: each injection site gets a new NearestStopAPIImpl, though all of them share the
     * singleton processor.
     */
    @Provides
    fun provideNearestStop(nearestStopService: NearestStopService, nearestStopProcessor: NearestStopProcessor):NearestStopGMApi {
        return NearestStopAPIImpl(nearestStopService, nearestStopProcessor)
    }

    @Singleton
    @Provides
    fun provideNearestStopApiClient (@Named("apiViajerosLpa") retrofit: Retrofit): NearestStopAPI {
        return retrofit.create(NearestStopAPI::class.java)
    }
}
