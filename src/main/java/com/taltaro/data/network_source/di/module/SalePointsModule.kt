/*
 * Wires the sale points feature. It builds a Retrofit proxy for SalePointsApi on the
 * "apiBusStopsLines" client and one shared SalePointsProcessor. SalePointsAPIImpl combines
 * SalePointsService with that processor and is exposed as SalePointsGMApi.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.SalePointsProcessor
import com.taltaro.data.network_source.di.impl.SalePointsProcessorImpl
import com.taltaro.data.network_source.salepoints.SalePointsApi
import com.taltaro.data.network_source.salepoints.SalePointsService
import com.taltaro.data.network_source.salepoints.di.SalePointsAPIImpl
import com.taltaro.data.network_source.salepoints.di.SalePointsGMApi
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

@Module
@InstallIn(SingletonComponent::class)
object SalePointsModule {

    @Provides
    @Singleton
    fun provideSalePointsProcessor(): SalePointsProcessor{
        return SalePointsProcessorImpl()
    }

    /**
     * This binding is unscoped, so each injection site gets a new SalePointsAPIImpl. The processor
     * passed in is the same singleton every time.
     */
    @Provides
    fun provideSalePoints(salePointsService: SalePointsService,
                          salePointsProcessor: SalePointsProcessor
    ): SalePointsGMApi {
        return SalePointsAPIImpl(salePointsService, salePointsProcessor)
    }

    /**
     * Retrofit.create returns a proxy that implements the interface. Its endpoint paths resolve
     * against the bus stops and lines base URL.
     */
    @Singleton
    @Provides
    fun provideSalePointsApiClient(@Named("apiBusStopsLines") retrofit: Retrofit): SalePointsApi {
        return retrofit.create(SalePointsApi::class.java)
    }
}
