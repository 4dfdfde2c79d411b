/*
 * Turns an optional RSS news payload from the API into a flat list of domain news items.
 * processNews hands the payload to processRssChannelNews, which walks rss to channel to itemList
 * and converts each entry with toGMNews. Entries whose conversion throws become null and are
 * filtered out.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.news.APINews
import com.taltaro.data.api.model.news.APIRssNews
import com.taltaro.data.gm.model.GMNews
import javax.inject.Inject

class NewsProcessorImpl @Inject constructor() : NewsProcessor {

    override fun processNews(rssNews: APIRssNews?): List<GMNews> {

        val gmNews = arrayListOf<GMNews>()

        // A null rss makes processRssChannelNews return null, which becomes an empty list here, so
        // callers never get null; a present rss with no channel or items also gives an empty list.
        gmNews.addAll(processRssChannelNews(rssNews) ?: emptyList())

        return gmNews
    }

    private fun processRssChannelNews(rss: APIRssNews?): List<GMNews>? =
        rss.let { rssContent -> rssContent?.channel }.let { channel -> channel?.itemList }.let { notices ->
            rss?.let {
                val newsList = arrayListOf<GMNews?>()
                notices?.forEach { apiNews ->
                    newsList += apiNews.toGMNews
                }
                newsList
            }
        }?.filterNotNull()

    /**
     * Any exception while building GMNews is printed and turned into null, so one bad item is
     * skipped instead of failing the whole feed.
     */
    private val APINews.toGMNews: GMNews?
        get() = try {
            GMNews(title, pubDate, link, description)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
