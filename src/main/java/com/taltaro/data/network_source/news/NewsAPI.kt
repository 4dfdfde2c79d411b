/*
 * Declares the Retrofit GET endpoint that returns the RSS news feed, parsed as APIRssNews.
 */
package com.taltaro.data.network_source.news

import com.taltaro.data.api.model.news.APIRssNews
import retrofit2.http.GET

interface NewsAPI {

    @GET("rss/noticias")
    suspend fun getNews(): APIRssNews
}
