/*
 * Loads the titles a user has acquired through the injected API; token and language may be null
 * and are passed on as they are, and the declared result is non-null.
 */
package com.taltaro.domain.travelcards

import com.taltaro.data.gm.model.GMResponseAcquiredTitle
import com.taltaro.data.network_source.acquiredtitles.di.AcquiredTitlesGMApi
import javax.inject.Inject

class GetAcquireTitleUseCase @Inject constructor(
    private val api: AcquiredTitlesGMApi
) {
    suspend operator fun invoke(
        userID: Int,
        token: String?,
        lang:String?
    ): GMResponseAcquiredTitle {
        return api.getAcquiredTitles(userID,token, lang)
    }
}
