/*
 * Hilt bindings for the lines list in the singleton component: one LinesProcessor, one Retrofit
 * LinesApi from the apiViajerosLpa Retrofit, and a LinesGMApi built on each injection from a
 * LinesService and the processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.LinesProcessor
import com.taltaro.data.network_source.di.impl.LinesProcessorImpl
import com.taltaro.data.network_source.lines.LinesApi
import com.taltaro.data.network_source.lines.LinesService
import com.taltaro.data.network_source.lines.di.LinesAPIImpl
import com.taltaro.data.network_source.lines.di.LinesGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LinesModule {

    @Provides
    @Singleton
    fun provideLinesProcessor(): LinesProcessor {
        return LinesProcessorImpl()
    }

    /**
     * This shares its function name with LineModule's provider, which works because Dagger matches
     * bindings by return type, here LinesGMApi.
     */
    @Provides
    fun provideLines(
        linesService: LinesService,
        linesProcessor: LinesProcessor
    ): LinesGMApi {
        return LinesAPIImpl(linesService, linesProcessor)
    }

    @Provides
    @Singleton
    fun provideLinesApiClient(
        @Named("apiViajerosLpa") retrofit: Retrofit
    ): LinesApi {
        return retrofit.create(LinesApi::class.java)
    }
}
