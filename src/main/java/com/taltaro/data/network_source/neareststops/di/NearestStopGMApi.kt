/*
 * Contract for looking up nearby stops as GMBusStopLines, with a nullable list result.
 */
package com.taltaro.data.network_source.neareststops.di

import com.taltaro.data.gm.model.GMBusStopLines

interface NearestStopGMApi {
    suspend fun getNearestStop(lat: Double, lon: Double, dist: Int) : List<GMBusStopLines>?
}
