/*
 * Fetches nearby stops through the service and turns the raw response into a list of
 * GMBusStopLines using the processor.
 */
package com.taltaro.data.network_source.neareststops.di

import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.network_source.di.impl.NearestStopProcessor
import com.taltaro.data.network_source.neareststops.NearestStopService
import javax.inject.Inject

internal class NearestStopAPIImpl @Inject constructor(
    private val nearestApiClient: NearestStopService,
    private val nearestStopProcessor: NearestStopProcessor
) : NearestStopGMApi {

    override suspend fun getNearestStop(lat: Double, lon: Double, dist: Int): List<GMBusStopLines>? {
        val stops = nearestApiClient.getNearestStop(lat, lon, dist)
        // The response may be null and is passed on unchanged, so the processor decides what a
        // failed fetch yields, and the result can be null.
        return nearestStopProcessor.processNearestStop(stops)
    }
}
