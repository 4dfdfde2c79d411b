/*
 * Contract returning a user's acquired titles as a GMResponseAcquiredTitle.
 */
package com.taltaro.data.network_source.acquiredtitles.di

import com.taltaro.data.gm.model.GMResponseAcquiredTitle

interface AcquiredTitlesGMApi {
    suspend fun getAcquiredTitles(userID: Int, token: String?, lang: String?): GMResponseAcquiredTitle
}
