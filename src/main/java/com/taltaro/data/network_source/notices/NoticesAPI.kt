/*
 * Declares a suspending Retrofit GET that fetches the notices RSS feed.
 */
package com.taltaro.data.network_source.notices

import com.taltaro.data.api.model.notices.APIRss

import retrofit2.http.GET

interface NoticesAPI {
    @GET("rss/estado")
    suspend fun getNotices(): APIRss
}
