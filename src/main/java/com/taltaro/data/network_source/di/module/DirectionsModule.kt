/*
 * Hilt bindings for directions in the singleton component: a single Retrofit DirectionsApi from
 * the apiDirections Retrofit, and a DirectionsGMApi built from DirectionsServices with no
 * processor step.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.directions.DirectionsApi
import com.taltaro.data.network_source.directions.DirectionsServices
import com.taltaro.data.network_source.directions.di.DirectionsAPIImpl
import com.taltaro.data.network_source.directions.di.DirectionsGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object DirectionsModule {
    /**
     * This provider is unscoped, so each injection gets its own DirectionsAPIImpl.
     */
    @Provides
    fun provideDirections(
        directionsServices: DirectionsServices
    ): DirectionsGMApi {
        return DirectionsAPIImpl(directionsServices)
    }

    /**
     * Dagger binds this by return type, so the function's name does not affect which consumers
     * receive it.
     */
    @Provides
    @Singleton
    fun provideBalanceDirectionsApiClient(
        @Named("apiDirections") retrofit: Retrofit
    ): DirectionsApi {
        return retrofit.create(DirectionsApi::class.java)
    }
}
