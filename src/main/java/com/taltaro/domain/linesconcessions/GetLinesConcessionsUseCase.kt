/*
 * Fetches line concessions through the injected API and passes the caller's cache-control header
 * value along untouched.
 */
package com.taltaro.domain.linesconcessions

import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.network_source.concessions.di.LinesConcessionsGMApi
import javax.inject.Inject

class GetLinesConcessionsUseCase @Inject constructor( private val api:LinesConcessionsGMApi) {

    /**
     * The nullable list is forwarded as is, so callers must handle null.
     */
    suspend operator fun invoke(
        cacheControlHeader: String
    ): List<GMBusLine>? {
        return api.getLinesConcessions(
            cacheControlHeader = cacheControlHeader
        )
    }
}
