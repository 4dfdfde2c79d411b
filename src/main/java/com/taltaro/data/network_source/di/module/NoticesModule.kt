/*
 * Binds the notices network source for the singleton Hilt component. NoticesAPIImpl receives a
 * NoticesService plus one shared NoticesProcessor, and Retrofit generates the NoticesAPI client
 * once.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.NoticesProcessor
import com.taltaro.data.network_source.di.impl.NoticesProcessorImpl
import com.taltaro.data.network_source.notices.NoticesAPI
import com.taltaro.data.network_source.notices.NoticesService
import com.taltaro.data.network_source.notices.di.NoticesAPIImpl
import com.taltaro.data.network_source.notices.di.NoticesGMApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NoticesModule {

    @Singleton
    @Provides
    fun provideNoticesProcessor(): NoticesProcessor = NoticesProcessorImpl()


    /**
     * Unscoped, so each consumer of NoticesGMApi gets its own NoticesAPIImpl; only the processor
     * is shared.
     */
    @Provides
    fun providesNotices(noticesService: NoticesService, noticesProcessor: NoticesProcessor):NoticesGMApi {
        return NoticesAPIImpl(noticesService, noticesProcessor)
    }

    /**
     * retrofit.create builds a dynamic proxy of the NoticesAPI interface on the "apiNotices"
     * instance that NewsModule also uses.
     */
    @Singleton
    @Provides
    fun provideNoticesApiClient (@Named("apiNotices") retrofit: Retrofit): NoticesAPI {
        return retrofit.create(NoticesAPI::class.java)
    }
}
