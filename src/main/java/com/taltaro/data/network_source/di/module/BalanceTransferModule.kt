/*
 * Hilt bindings for balance transfer in the singleton component: a Retrofit BalanceTransferAPI
 * built from the apiSign Retrofit, and a BalanceTransferGMApi wrapping a BalanceTransferService.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.balance_transfer.BalanceTransferAPI
import com.taltaro.data.network_source.balance_transfer.BalanceTransferService
import com.taltaro.data.network_source.balance_transfer.di.BalanceTransferAPIImpl
import com.taltaro.data.network_source.balance_transfer.di.BalanceTransferGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BalanceTransferModule {
    /**
     * This provider is unscoped, so every injection builds a new BalanceTransferAPIImpl.
     */
    @Provides
    fun balanceTransfer(
        balanceTranferService: BalanceTransferService
    ): BalanceTransferGMApi {
        return BalanceTransferAPIImpl(balanceTranferService)
    }

    /**
     * This client is also unscoped, unlike the API clients in the other modules here, so each
     * injection calls retrofit.create again.
     */
    @Provides
    fun provideBalanceTransferApiClient(
        @Named("apiSign") retrofit: Retrofit
    ): BalanceTransferAPI {
        return retrofit.create(BalanceTransferAPI::class.java)
    }
}
