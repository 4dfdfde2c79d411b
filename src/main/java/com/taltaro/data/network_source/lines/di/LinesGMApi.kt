/*
 * Contract for listing bus lines near lat and lon within dist.
 */
package com.taltaro.data.network_source.lines.di

import com.taltaro.data.gm.model.GMBusLine

interface LinesGMApi {

    suspend fun getBusLines(lat: Double, lon: Double, dist: Int): List<GMBusLine>

}
