/*
 * Retrofit endpoint that fetches the FAQ feed with a GET on rss/faq.
 */
package com.taltaro.data.network_source.faq

import com.taltaro.data.api.model.faq.APIRssFaq
import retrofit2.http.GET

interface FaqAPI {
    @GET("rss/faq")
    suspend fun getFaq(): APIRssFaq
}
