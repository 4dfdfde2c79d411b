package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.news.APIRssNews
import com.taltaro.data.gm.model.GMNews

/**
 * Maps a news feed. It takes a feed that may be null and returns a non-null list.
 */
interface NewsProcessor {
    fun processNews(rssNews: APIRssNews?): List<GMNews>
}
