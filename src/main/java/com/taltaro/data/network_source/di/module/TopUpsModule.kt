/*
 * Hilt module in the singleton component that wires the top-ups network stack. A Retrofit
 * interface is built from the Retrofit instance named apiTopUps. A facade pairs the separately
 * bound TopUpsService with one shared processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.TopUpProcessorImpl
import com.taltaro.data.network_source.di.impl.TopUpsProcessor
import com.taltaro.data.network_source.topups.TopUpsAPI
import com.taltaro.data.network_source.topups.TopUpsService
import com.taltaro.data.network_source.topups.di.TopUpsAPIImpl
import com.taltaro.data.network_source.topups.di.TopUpsGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TopUpsModule {

    /**
     * Scoped to the singleton component, so every TopUpsGMApi built below receives this same
     * processor instance.
     */
    @Singleton
    @Provides
    fun provideTopUpsProcessor(): TopUpsProcessor = TopUpProcessorImpl()

    /**
     * Unscoped, so each injection site gets a fresh TopUpsAPIImpl, while the processor behind all
     * of them stays shared.
     */
    @Provides
    fun provideTopUps(topUpsService: TopUpsService, topUpsProcessor: TopUpsProcessor): TopUpsGMApi =
        TopUpsAPIImpl(topUpsService, topUpsProcessor)

    /**
     * Needs a Retrofit bound under exactly the name apiTopUps; if no binding has that qualifier,
     * Dagger rejects the graph at compile time.
     */
    @Singleton
    @Provides
    fun provideMovementsApiClientTopUps(@Named("apiTopUps") retrofit: Retrofit): TopUpsAPI =
        retrofit.create(TopUpsAPI::class.java)

}
