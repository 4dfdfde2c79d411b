/*
 * Wires title balance. It builds TitleBalanceAPI on the shared "apiSign" Retrofit and wraps
 * TitleBalanceService in TitlesBalanceAPIImp, exposed as TitlesBalanceGMApi.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.titlebalance.TitleBalanceAPI
import com.taltaro.data.network_source.titlebalance.TitleBalanceService
import com.taltaro.data.network_source.titlebalance.di.TitlesBalanceAPIImp
import com.taltaro.data.network_source.titlebalance.di.TitlesBalanceGMApi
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
object TitleBalanceModule {

    /**
     * This binding is unscoped, so each injection creates a new TitlesBalanceAPIImp.
     */
    @Provides
    fun provideTravelCards(titleBalanceService: TitleBalanceService): TitlesBalanceGMApi {
        return TitlesBalanceAPIImp(titleBalanceService)
    }

    /**
     * The proxy is created once and reused, and its paths resolve against the sign base URL.
     */
    @Singleton
    @Provides
    fun provideTravelCardsApiClient(@Named("apiSign") retrofit: Retrofit): TitleBalanceAPI {
        return retrofit.create(TitleBalanceAPI::class.java)
    }
}
