/*
 * Looks up stops near a point, together with their lines, by forwarding latitude, longitude and
 * distance to the injected API.
 */
package com.taltaro.domain.neareststop

import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.network_source.neareststops.di.NearestStopGMApi
import javax.inject.Inject

class GetNearestStopUseCase @Inject constructor(private val api:NearestStopGMApi) {

    suspend operator fun invoke(
        lat: Double,
        lon: Double,
        dist: Int
    ): List<GMBusStopLines>? {
        // The arguments are positional, so reordering the parameters of getNearestStop would
        // silently swap values.
        return api.getNearestStop(
            lat,
            lon,
            dist
        )
    }
}
