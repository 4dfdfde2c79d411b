/*
 * Forwards a point and a distance to the injected API and returns the bus lines it yields.
 */
package com.taltaro.domain.lines

import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.network_source.lines.di.LinesGMApi
import javax.inject.Inject

class GetLinesUseCase @Inject constructor( private val api:LinesGMApi) {

    suspend operator fun invoke(
        lat: Double, lon:Double, dist:Int
    ): List<GMBusLine> {
        // The arguments go by position, so their order must match the parameter order of
        // getBusLines.
        return api.getBusLines(
            lat, lon, dist
        )
    }
}
