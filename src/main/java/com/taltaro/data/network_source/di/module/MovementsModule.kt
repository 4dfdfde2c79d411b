/*
 * Hilt bindings for movements in the singleton component: one MovementsProcessor, one Retrofit
 * MovementsAPI from the apiSign Retrofit, and a MovementsGMApi built on each injection from a
 * MovementsService and that processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.MovementsProcessor
import com.taltaro.data.network_source.di.impl.MovementsProcessorImpl
import com.taltaro.data.network_source.movements.MovementsAPI
import com.taltaro.data.network_source.movements.MovementsService
import com.taltaro.data.network_source.movements.di.MovementsAPIImpl
import com.taltaro.data.network_source.movements.di.MovementsGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MovementsModule {

    @Provides
    @Singleton
    fun provideMovementsProcessor(): MovementsProcessor {
        return MovementsProcessorImpl()
    }

    /**
     * This provider is unscoped, so each injection gets a new MovementsAPIImpl, and all of them
     * share the singleton processor.
     */
    @Provides
    fun provideMovements(
        movementsService: MovementsService,
        movementsProcessor: MovementsProcessor
    ): MovementsGMApi {
        return MovementsAPIImpl(movementsService, movementsProcessor)
    }

    /**
     * Uses the apiSign Retrofit, the same named instance that the balance transfer and title
     * clients use.
     */
    @Provides
    @Singleton
    fun provideMovementsApiClient(
        @Named("apiSign") retrofit: Retrofit
    ): MovementsAPI {
        return retrofit.create(MovementsAPI::class.java)
    }
}
