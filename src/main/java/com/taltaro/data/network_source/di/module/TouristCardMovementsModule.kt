/*
 * Hilt module in the singleton component that assembles the tourist card tickets client. Retrofit
 * creates a TouristCardTicketsAPI from the instance named apTouristCard. A
 * TouristCardTicketsAPIImpl combines the separately bound TouristCardTicketsService with a
 * singleton TouristCardMovementsProcessor. The processor type carries the movements name, while
 * the API and service types carry the tickets name.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.TouristCardMovementsProcessor
import com.taltaro.data.network_source.di.impl.TouristCardMovementsProcessorImpl
import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsAPI
import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsService
import com.taltaro.data.network_source.touristcardmovements.di.TouristCardTicketsAPIImpl
import com.taltaro.data.network_source.touristcardmovements.di.TouristCardTicketsGMAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TouristCardMovementsModule {

    /**
     * Singleton scope: all TouristCardTicketsAPIImpl instances share this processor.
     */
    @Singleton
    @Provides
    fun provideTouristCardMovementsProcessor(): TouristCardMovementsProcessor =
        TouristCardMovementsProcessorImpl()

    /**
     * No scope annotation, so a new TouristCardTicketsAPIImpl is created per injection, each over
     * the same singleton processor.
     */
    @Provides
    fun provideTouristCardMovements(
        touristCardMovementsService: TouristCardTicketsService,
        touristCardMovementsProcessor: TouristCardMovementsProcessor
    ): TouristCardTicketsGMAPI =
        TouristCardTicketsAPIImpl(touristCardMovementsService, touristCardMovementsProcessor)

    /**
     * Shares its function name with TopUpsModule, but Dagger keys bindings on return type and
     * qualifier, so the two do not clash. The qualifier string apTouristCard must match the
     * Retrofit binding name character for character.
     */
    @Singleton
    @Provides
    fun provideMovementsApiClientTopUps(@Named("apTouristCard") retrofit: Retrofit): TouristCardTicketsAPI =
        retrofit.create(TouristCardTicketsAPI::class.java)

}
