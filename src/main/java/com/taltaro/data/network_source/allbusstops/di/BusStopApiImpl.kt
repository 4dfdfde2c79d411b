/*
 * Loads all bus stops in two steps: BusStopService makes the request wrapped in safeCall, then
 * StopProcessor turns that response into GMBusStop models.
 */
package com.taltaro.data.network_source.allbusstops.di

import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.data.network_source.allbusstops.BusStopService
import com.taltaro.data.network_source.di.impl.StopProcessor
import javax.inject.Inject

class BusStopApiImpl @Inject constructor(
    private val busStopApiClient: BusStopService,
    private val busStopProcessor: StopProcessor
) : BusStopGMApi {
    override suspend fun getBusStops(): List<GMBusStop> {
        val busStops = busStopApiClient.getBusStops()

        // A null result from the processor becomes an empty list, so callers always get a list
        // back.
        return busStopProcessor.processStops(busStops).orEmpty()
    }
}
