/*
 * Hilt bindings for the title feature in the singleton component: a single Retrofit GetTitleApi
 * from the apiSign Retrofit, and a GetTitleGMApi wrapping a GetTitleService that is built anew on
 * each injection.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.get_title.GetTitleApi
import com.taltaro.data.network_source.get_title.GetTitleService
import com.taltaro.data.network_source.get_title.di.GetTitleAPIImpl
import com.taltaro.data.network_source.get_title.di.GetTitleGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object GetTitleModule {
    @Provides
    fun provideGetTitle(
        getTitleService: GetTitleService
    ): GetTitleGMApi {
        return GetTitleAPIImpl(getTitleService)
    }

    /**
     * Shares the apiSign Retrofit with the balance transfer and movements clients, but unlike the
     * transfer client it is created once.
     */
    @Provides
    @Singleton
    fun provideGetTitleApiClient(
        @Named("apiSign") retrofit: Retrofit
    ): GetTitleApi {
        return retrofit.create(GetTitleApi::class.java)
    }
}
