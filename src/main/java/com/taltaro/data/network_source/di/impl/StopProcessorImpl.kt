/*
 * Maps a nearest-bus-stops response to GMBusStop models. A missing response or missing inner
 * response gives null; otherwise each stop is converted and stops that fail are dropped.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.neareststop.APINearestBusStop
import com.taltaro.data.api.model.neareststop.APINearestBusStops
import com.taltaro.data.api.model.neareststop.APINearestStopResponse
import com.taltaro.data.gm.model.GMBusStop

import javax.inject.Inject

class StopProcessorImpl @Inject constructor() : StopProcessor {

    override fun processStops(stops: APINearestBusStops?): List<GMBusStop>? {
        val nearestBusStopResponse = stops?.nearestBusStopResponse
        return if (nearestBusStopResponse != null) {
            toGMBusStopsList(nearestBusStopResponse)
        } else {
            null
        }
    }

    private fun toGMBusStopsList(response: APINearestStopResponse): List<GMBusStop>? {
        return try {
            // An exception while walking nearestBusStops makes the whole list null, unlike a
            // per-stop failure, which only drops that stop.
            response.nearestBusStops.mapNotNull {
                toGMBusStops(it)
            }.toList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns null on any exception, so mapNotNull in toGMBusStopsList leaves the stop out.
     */
    private fun toGMBusStops(busStop: APINearestBusStop): GMBusStop? {
        return try {
            return GMBusStop(
                number = busStop.number,
                latitude = busStop.lat,
                name = busStop.name,
                longitude = busStop.lon,
            )

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}
