/*
 * Converts an optional RSS notices payload into domain notices. processNotices calls
 * processRssChannel, which reads rss to channel to itemList and maps each item through toGMNotice.
 * Conversion failures yield null and are filtered out, so only good items remain.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.notices.APINotice
import com.taltaro.data.api.model.notices.APIRss
import com.taltaro.data.gm.model.GMNotice
import javax.inject.Inject

class NoticesProcessorImpl @Inject constructor() : NoticesProcessor {

    override fun processNotices(rssNotices: APIRss?): List<GMNotice> {
        val gmNotices = arrayListOf<GMNotice>()
        // A null rss gives null from processRssChannel, replaced by an empty list, so the result
        // is never null.
        gmNotices.addAll(processRssChannel(rssNotices) ?: emptyList())
        return gmNotices
    }

    private fun processRssChannel(rss: APIRss?): List<GMNotice>? =
        rss.let { rssContent -> rssContent?.channel }.let { channel -> channel?.itemList }.let { notices ->
            rss?.let {
                val newsList = arrayListOf<GMNotice?>()
                notices?.forEach { apiNotice ->
                    newsList += apiNotice.toGMNotice
                }
                newsList
            }
        }?.filterNotNull()

    private val APINotice.toGMNotice: GMNotice?
        get() = try {
            // Only title, pubDate, description and comments come from the API item; the last three
            // arguments are always empty strings.
            GMNotice(title, pubDate, description, comments, "", "", "")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
