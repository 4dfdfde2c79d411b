/*
 * Runs the top-up POST through safeCall, delegated to a RetrofitServiceImpl, so the result is a
 * nullable APITopUps.
 */
package com.taltaro.data.network_source.topups

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.api.model.movementHistory.APITopUps
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

// Posts to an API
class TopUpsService @Inject constructor(private val client: TopUpsAPI) : RetrofitService by RetrofitServiceImpl() {

    /**
     * TopUpsAPIImpl passes this possibly null result on to TopUpsProcessor without checking it.
     */
    suspend fun getToUpMovements(apiTopUpPost: APITopUpPost): APITopUps? {
        return safeCall {
            client.getToUpMovements(apiTopUpPost)
        }
    }
}
