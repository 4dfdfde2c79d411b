/*
 * Fetches the news feed through the service and maps it to GMNews items using the processor.
 */
package com.taltaro.data.network_source.news.di

import com.taltaro.data.gm.model.GMNews
import com.taltaro.data.network_source.di.impl.NewsProcessor
import com.taltaro.data.network_source.news.NewsService
import javax.inject.Inject

internal class NewsAPIImpl @Inject constructor(
    private val newsApiClient: NewsService,
    private val newsProcessor: NewsProcessor
) : NewsGMApi {

    override suspend fun getNews(): List<GMNews> {
        val news = newsApiClient.getNews()
        // A null feed is passed on as is, yet the return type is non-null, so the processor must
        // always produce a list.
        return newsProcessor.processNews(news)
    }
}
