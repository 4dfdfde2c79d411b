/*
 * Hilt bindings for line concessions in the singleton component: one LinesConcessionsProcessor and
 * one Retrofit LinesConcessionsApi live for the app's lifetime, and each LinesConcessionsGMApi
 * injection builds a new LinesConcessionsApiImpl from a LinesConcessionsService and that
 * processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.concessions.LinesConcessionsApi
import com.taltaro.data.network_source.concessions.LinesConcessionsService
import com.taltaro.data.network_source.concessions.di.LinesConcessionsApiImpl
import com.taltaro.data.network_source.concessions.di.LinesConcessionsGMApi
import com.taltaro.data.network_source.di.impl.LinesConcessionsProcessor
import com.taltaro.data.network_source.di.impl.LinesConcessionsProcessorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LinesConcessionsModule {

    @Provides
    @Singleton
    fun provideConcessionsProcessor(): LinesConcessionsProcessor {
        return LinesConcessionsProcessorImpl()
    }

    /**
     * The processor argument resolves to the singleton from provideConcessionsProcessor, so all
     * instances share it.
     */
    @Provides
    fun provideConcessions(
        concessionsService: LinesConcessionsService,
        linesConcessionsProcessor: LinesConcessionsProcessor
    ): LinesConcessionsGMApi {
        return LinesConcessionsApiImpl(concessionsService, linesConcessionsProcessor)
    }

    /**
     * Uses the apiBusStopsLines Retrofit, the same named instance as the bus stop and line
     * clients.
     */
    @Provides
    @Singleton
    fun provideConcessionsApiClient(
        @Named("apiBusStopsLines") retrofit: Retrofit
    ): LinesConcessionsApi {
        return retrofit.create(LinesConcessionsApi::class.java)
    }
}
