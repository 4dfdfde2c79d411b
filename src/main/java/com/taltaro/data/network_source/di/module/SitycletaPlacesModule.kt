/*
 * Wires Sitycleta places. It builds SitycletaPlacesAPI on the "apiSitycleta" Retrofit and a single
 * SitycletaPlacesProcessor. SitycletaPlacesAPIImpl combines SitycletaPlacesService with that
 * processor behind SitycletaPlacesGMApi.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.SitycletaPlacesProcessor
import com.taltaro.data.network_source.di.impl.SitycletaPlacesProcessorImpl
import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesAPI
import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesService
import com.taltaro.data.network_source.sitycletastops.di.SitycletaPlacesAPIImpl
import com.taltaro.data.network_source.sitycletastops.di.SitycletaPlacesGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 *  Module for api calls
 */

@Module
@InstallIn(SingletonComponent::class)
object SitycletaPlacesModule {

    /**
     * Dagger binds by return type, not by method name. This method therefore supplies every
     * SitycletaPlacesProcessor injection even without the provide prefix.
     */
    @Singleton
    @Provides
    fun sitycletaPlacesProcessor(): SitycletaPlacesProcessor{
        return SitycletaPlacesProcessorImpl()
    }
    /**
     * This binding is unscoped: a new SitycletaPlacesAPIImpl per injection, sharing the singleton
     * processor.
     */
    @Provides
    fun provideSitycletaPlaces(sitycletaPlacesService: SitycletaPlacesService,
                          sitycletaPlacesProcessor: SitycletaPlacesProcessor): SitycletaPlacesGMApi {
        return SitycletaPlacesAPIImpl(sitycletaPlacesService, sitycletaPlacesProcessor)
    }

    /**
     * The proxy resolves paths against BASE_URL_SITYCLETA.
     */
    @Singleton
    @Provides
    fun provideSitycletaPlacesApiClient(@Named("apiSitycleta") retrofit: Retrofit): SitycletaPlacesAPI{
        return retrofit.create(SitycletaPlacesAPI::class.java)
    }
}
