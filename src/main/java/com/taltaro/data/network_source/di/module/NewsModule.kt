/*
 * Registers the news network source in the app-wide Hilt graph, pairing a NewsService with a
 * singleton NewsProcessor inside NewsAPIImpl and generating the NewsAPI Retrofit client.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.di.impl.NewsProcessor
import com.taltaro.data.network_source.di.impl.NewsProcessorImpl
import com.taltaro.data.network_source.news.NewsAPI
import com.taltaro.data.network_source.news.NewsService
import com.taltaro.data.network_source.news.di.NewsAPIImpl
import com.taltaro.data.network_source.news.di.NewsGMApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NewsModule {

    @Singleton
    @Provides
    fun provideNewsProcessor(): NewsProcessor = NewsProcessorImpl()


    /**
     * No scope annotation, so a fresh NewsAPIImpl is created for each injection.
     */
    @Provides
    fun providesNews(newsService: NewsService, newsProcessor: NewsProcessor):NewsGMApi {
        return NewsAPIImpl(newsService, newsProcessor)
    }

    /**
     * Uses the "apiNotices" Retrofit, the same named binding NoticesModule uses, so both clients
     * share its base URL and configuration.
     */
    @Singleton
    @Provides
    fun provideNoticesApiClient (@Named("apiNotices") retrofit: Retrofit): NewsAPI {
        return retrofit.create(NewsAPI::class.java)
    }
}
