/*
 * Routes the news call through safeCall, which comes by delegation from a new RetrofitServiceImpl,
 * so the result is a nullable APIRssNews.
 */
package com.taltaro.data.network_source.news

import com.taltaro.data.api.model.news.APIRssNews
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class NewsService @Inject constructor(
    private val client: NewsAPI
) : RetrofitService by RetrofitServiceImpl() {

    suspend fun getNews(): APIRssNews?
        = safeCall {
            client.getNews()
        }
}
