/*
 * Implements OccupationGMApi by querying OccupationService for the given range, stop and key, then
 * mapping the raw result through OccupationProcesor into GMOccupationResponse items.
 */
package com.taltaro.data.network_source.occupation.di

import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.network_source.di.impl.OccupationProcesor
import com.taltaro.data.network_source.occupation.OccupationService

import javax.inject.Inject

class OccupationAPIImpl @Inject constructor(
    private val occupationApiClient: OccupationService,
    private val occupationProcesor: OccupationProcesor
) : OccupationGMApi {
    override suspend fun getOccupation(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ): List<GMOccupationResponse> {

        val occupationRs = occupationApiClient.getOccupation(
            dateTimeSince,
            dateTimeTo,
            busStopCode,
            key
        )

        // processOccupation may yield null, and orEmpty turns that into an empty list, so callers
        // never receive null.
        return occupationProcesor.processOccupation(occupationRs).orEmpty()
    }
}
