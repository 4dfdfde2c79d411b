/*
 * Provides the occupation network source to the singleton Hilt component, combining an
 * OccupationService and a single shared OccupationProcesor in OccupationAPIImpl, and creating the
 * OccupationAPI Retrofit client.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.OccupationProcesor
import com.taltaro.data.network_source.di.impl.OccupationProcessorImpl
import com.taltaro.data.network_source.occupation.OccupationAPI
import com.taltaro.data.network_source.occupation.OccupationService
import com.taltaro.data.network_source.occupation.di.OccupationAPIImpl
import com.taltaro.data.network_source.occupation.di.OccupationGMApi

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
object OccupationModule {

    /**
     * Singleton scope makes this the one processor instance handed to every OccupationAPIImpl.
     */
    @Singleton
    @Provides
    fun provideOccupationProcessor(): OccupationProcesor = OccupationProcessorImpl()

    @Provides
    fun provideOccupation(occupationService: OccupationService, occuparionProcesor: OccupationProcesor):OccupationGMApi {
        return OccupationAPIImpl(occupationService, occuparionProcesor)
    }

    @Singleton
    @Provides
    fun providePoisApiClient (@Named("apiOccupation") retrofit: Retrofit): OccupationAPI {
        return retrofit.create(OccupationAPI::class.java)
    }
}
