/*
 * Runs the lines-concessions fetch inside safeCall, which comes from delegating RetrofitService to
 * a new RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.concessions

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class LinesConcessionsService @Inject constructor(
    private val client: LinesConcessionsApi
) : RetrofitService by RetrofitServiceImpl() {

    /**
     * The header passes straight to the client, and the result is whatever safeCall yields for the
     * parsed body.
     */
    suspend fun getLinesConcessions(cacheControlHeader: String?) = safeCall {
        client.getLinesConcessions(cacheControlHeader)
    }

}
