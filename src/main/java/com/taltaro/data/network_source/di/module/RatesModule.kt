/*
 * Registers the rates network source in the singleton Hilt component. RatesAPIImpl receives a
 * RatesService and one shared RatesProcessor, and Retrofit generates the RatesAPI client.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.RatesProcessor
import com.taltaro.data.network_source.di.impl.RatesProcessorImpl
import com.taltaro.data.network_source.rates.RatesAPI
import com.taltaro.data.network_source.rates.RatesService
import com.taltaro.data.network_source.rates.di.RatesAPIImpl
import com.taltaro.data.network_source.rates.di.RatesGMApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RatesModule {

    @Singleton
    @Provides
    fun provideRatesProcessor(): RatesProcessor = RatesProcessorImpl()

    /**
     * No scope, so every injection of RatesGMApi constructs a fresh RatesAPIImpl.
     */
    @Provides
    fun provideRates(ratesServices: RatesService, ratesProcessor: RatesProcessor):RatesGMApi {
        return RatesAPIImpl(ratesServices, ratesProcessor)
    }

    /**
     * Draws on the Retrofit bound as "apiRates"; the singleton scope keeps one generated proxy for
     * the app.
     */
    @Singleton
    @Provides
    fun provideBalanceRatesApiClient (@Named("apiRates") retrofit: Retrofit): RatesAPI {
        return retrofit.create(RatesAPI::class.java)
    }
}
