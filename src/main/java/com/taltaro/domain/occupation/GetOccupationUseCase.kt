/*
 * Fetches occupation data for one bus stop over a time window, forwarding both time bounds, the
 * stop code and a key to the injected API.
 */
package com.taltaro.domain.occupation

import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.network_source.occupation.di.OccupationGMApi
import javax.inject.Inject

class GetOccupationUseCase @Inject constructor(private val api:OccupationGMApi) {

    suspend operator fun invoke(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ) :  List<GMOccupationResponse>?{
        // The time bounds stay plain strings and are not checked here, so their format is left to
        // the caller and the API.
        return api.getOccupation(
            dateTimeSince = dateTimeSince,
            dateTimeTo = dateTimeTo,
            busStopCode = busStopCode,
            key = key
        )
    }
}
