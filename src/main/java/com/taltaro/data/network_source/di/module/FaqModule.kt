/*
 * Hilt bindings for the FAQ feature in the singleton component: one FaqProcessor, one Retrofit
 * FaqAPI from the apiNotices Retrofit, and a FaqGMApi built on each injection from a FaqService
 * and the processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.FaqProcessor
import com.taltaro.data.network_source.di.impl.FaqProcessorImpl
import com.taltaro.data.network_source.faq.FaqAPI
import com.taltaro.data.network_source.faq.FaqService
import com.taltaro.data.network_source.faq.di.FaqAPIImpl
import com.taltaro.data.network_source.faq.di.FaqGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FaqModule {

    @Provides
    @Singleton
    fun provideFaqProcessor(): FaqProcessor {
        return FaqProcessorImpl()
    }

    /**
     * Dagger supplies the singleton from provideFaqProcessor here, so every FaqAPIImpl shares one
     * processor.
     */
    @Provides
    fun providesFaq(
        faqService: FaqService,
        faqProcessor: FaqProcessor
    ): FaqGMApi {
        return FaqAPIImpl(faqService, faqProcessor)
    }

    @Provides
    @Singleton
    fun provideFaqApiClient(
        @Named("apiNotices") retrofit: Retrofit
    ): FaqAPI = retrofit.create(FaqAPI::class.java)
}
