/*
 * Turns a top-up request into a list of GMMovement: the service fetches a possibly null APITopUps,
 * and TopUpsProcessor converts it.
 */
package com.taltaro.data.network_source.topups.di

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.data.network_source.di.impl.TopUpsProcessor
import com.taltaro.data.network_source.topups.TopUpsService
import javax.inject.Inject

class TopUpsAPIImpl @Inject constructor(private val topUpsApiClient: TopUpsService, private val topUpsProcessor: TopUpsProcessor) :
    TopUpsGMApi {
    override suspend fun getTopUps(apiTopUpPost: APITopUpPost): List<GMMovement> {
        // A null from the service goes straight into processTopUps, which alone decides the
        // returned list.
        return topUpsProcessor.processTopUps(toUpMovements = topUpsApiClient.getToUpMovements(apiTopUpPost))
    }
}
