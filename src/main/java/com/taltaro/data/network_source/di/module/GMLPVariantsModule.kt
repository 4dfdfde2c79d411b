/*
 * Hilt bindings for GMLP variants in the singleton component: a single Retrofit GMLPVariantsApi
 * built from the apiFiveFlames Retrofit, and a GMLPVariantsGMApi that wraps a GMLPVariantsService
 * with no processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsApi
import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsService
import com.taltaro.data.network_source.gmlp_variants.di.GMLPVariantsAPIImpl
import com.taltaro.data.network_source.gmlp_variants.di.GMLPVariantsGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object GMLPVariantsModule {

    /**
     * This provider is unscoped, so each injection creates a new GMLPVariantsAPIImpl around the
     * service.
     */
    @Provides
    fun provideGMLPVariants(
        gmlpVariantsService: GMLPVariantsService
    ): GMLPVariantsGMApi {
        return GMLPVariantsAPIImpl(gmlpVariantsService)
    }

    /**
     * This client is singleton-scoped, so retrofit.create runs once and the same proxy is reused.
     */
    @Provides
    @Singleton
    fun provideGMLPVariantsApiClient(
        @Named("apiFiveFlames") retrofit: Retrofit
    ): GMLPVariantsApi {
        return retrofit.create(GMLPVariantsApi::class.java)
    }
}
