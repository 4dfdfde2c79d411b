/*
 * Contract for retrieving news as a non-null list of GMNews items.
 */
package com.taltaro.data.network_source.news.di

import com.taltaro.data.gm.model.GMNews

interface NewsGMApi {
    suspend fun getNews(): List<GMNews>
}
