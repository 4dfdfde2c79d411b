/*
 * Hilt module in the singleton component that provides the acquired-titles network client, even
 * though its function names say travel cards. Retrofit creates AcquiredTitlesAPI from the instance
 * qualified apiSign. AcquiredTitlesAPIImpl combines the separately bound AcquiredTitlesService
 * with a single shared processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.acquiredtitles.AcquiredTitlesAPI
import com.taltaro.data.network_source.acquiredtitles.AcquiredTitlesService
import com.taltaro.data.network_source.acquiredtitles.di.AcquiredTitlesAPIImpl
import com.taltaro.data.network_source.acquiredtitles.di.AcquiredTitlesGMApi
import com.taltaro.data.network_source.di.impl.AcquiredTitlesProcessor
import com.taltaro.data.network_source.di.impl.AcquiredTitlesProcessorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TravelCardsModule {

    /**
     * Singleton, so every AcquiredTitlesAPIImpl built below uses this one processor.
     */
    @Singleton
    @Provides
    fun provideTravelCardsProcessor(): AcquiredTitlesProcessor = AcquiredTitlesProcessorImpl()

    /**
     * Unscoped: a new AcquiredTitlesAPIImpl is constructed for every injection, each holding the
     * singleton processor.
     */
    @Provides
    fun provideTravelCards(
        acquiredTitlesService: AcquiredTitlesService,
        acquiredTitlesProcessor: AcquiredTitlesProcessor
    ): AcquiredTitlesGMApi = AcquiredTitlesAPIImpl(acquiredTitlesService, acquiredTitlesProcessor)

    /**
     * Requires a Retrofit bound as apiSign; Dagger reports an unsatisfied binding at compile time
     * if that name is absent.
     */
    @Singleton
    @Provides
    fun provideTravelCardsApiClient(@Named("apiSign") retrofit: Retrofit): AcquiredTitlesAPI =
        retrofit.create(AcquiredTitlesAPI::class.java)
}
