/*
 * Wires ticket management. It builds TicketManagementAPI on the "apiSign" Retrofit, a singleton
 * TicketGenerationProcessor, and TicketManagementAPIImpl exposed as TicketManagementGMApi.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.TicketGenerationProcessor
import com.taltaro.data.network_source.di.impl.TicketGenerationProcessorImpl
import com.taltaro.data.network_source.ticketgeneration.TicketManagementAPI
import com.taltaro.data.network_source.ticketgeneration.TicketManagementService
import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementAPIImpl
import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi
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
object TicketGenerationModule {

    /**
     * Dagger binds by return type, so this method supplies every TicketGenerationProcessor
     * injection despite its name.
     */
    @Provides
    @Singleton
    fun ticketGeneratorProcessor(): TicketGenerationProcessor {
        return TicketGenerationProcessorImpl()
    }

    /**
     * This binding is unscoped, so a new TicketManagementAPIImpl is built from
     * TicketManagementService on each injection.
     */
    @Provides
    fun provideTicketGenerator(ticketManagementService: TicketManagementService,
                               ticketGenerationProcessor: TicketGenerationProcessor): TicketManagementGMApi {
        return TicketManagementAPIImpl(ticketManagementService)
    }

    /**
     * It shares the "apiSign" Retrofit with SignModule and TitleBalanceModule. Ticket, sign and
     * balance endpoints all resolve against BASE_URL_API_SIGN_GUAGUAS.
     */
    @Singleton
    @Provides
    fun provideTicketGeneratorApiClient(@Named("apiSign") retrofit: Retrofit): TicketManagementAPI {
        return retrofit.create(TicketManagementAPI::class.java)
    }
}
