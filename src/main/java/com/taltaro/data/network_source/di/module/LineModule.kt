/*
 * Hilt bindings for a single line in the singleton component: one LineProcessor, one Retrofit
 * LineApi from the apiBusStopsLines Retrofit, and a LineGMApi built on each injection from a
 * LineService and that processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.LineProcessor
import com.taltaro.data.network_source.di.impl.LineProcessorImpl
import com.taltaro.data.network_source.lines.LineApi
import com.taltaro.data.network_source.lines.LineService
import com.taltaro.data.network_source.lines.di.LineAPIImpl
import com.taltaro.data.network_source.lines.di.LineGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LineModule {

    /**
     * LineProcessor is a separate binding from LinesModule's LinesProcessor; the two are distinct
     * types and do not conflict.
     */
    @Provides
    @Singleton
    fun provideLineProcessor(): LineProcessor {
        return LineProcessorImpl()
    }

    @Provides
    fun provideLines(
        lineService: LineService,
        lineProcessor: LineProcessor
    ): LineGMApi {
        return LineAPIImpl(lineService, lineProcessor)
    }

    @Provides
    @Singleton
    fun provideLinesApiClient(
        @Named("apiBusStopsLines") retrofit: Retrofit
    ): LineApi {
        return retrofit.create(LineApi::class.java)
    }
}
