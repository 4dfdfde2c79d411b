/*
 * Hilt bindings for the balance feature, installed in the app-wide singleton component: a single
 * BalanceProcessor and a single Retrofit BalanceApi, plus a BalanceGMApi built from a
 * BalanceService and that processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.balance.BalanceApi
import com.taltaro.data.network_source.balance.BalanceService
import com.taltaro.data.network_source.balance.di.BalanceAPIImpl
import com.taltaro.data.network_source.balance.di.BalanceGMApi
import com.taltaro.data.network_source.di.impl.BalanceProcessor
import com.taltaro.data.network_source.di.impl.BalanceProcessorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BalanceModule {

    @Provides
    @Singleton
    fun balanceProcessor(): BalanceProcessor {
        return BalanceProcessorImpl()
    }

    /**
     * This provider is unscoped, so each injection gets a new BalanceAPIImpl, though all of them
     * share the one singleton processor.
     */
    @Provides
    fun provideBalance(
        balanceService: BalanceService,
        balanceProcessor: BalanceProcessor
    ): BalanceGMApi {
        return BalanceAPIImpl(balanceService, balanceProcessor)
    }

    /**
     * Uses the Retrofit bound as apiViajerosLpa, and Dagger rejects the graph if no binding with
     * that name exists.
     */
    @Provides
    @Singleton
    fun provideBalanceApiClient(
        @Named("apiViajerosLpa") retrofit: Retrofit
    ): BalanceApi {
        return retrofit.create(BalanceApi::class.java)
    }
}
