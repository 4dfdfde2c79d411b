/*
 * Maps nearest-stop API results into GMBusStopLines, deriving each stop code from its number and
 * taking coordinates from lat and lon. A null response gives null, and so does an exception while
 * reading the stop list. A stop whose conversion throws is left out.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.neareststop.APINearestBusStop
import com.taltaro.data.api.model.neareststop.APINearestBusStops
import com.taltaro.data.api.model.neareststop.APINearestStopResponse
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.valviria.extensions.core.orZero
import javax.inject.Inject

class NearestProcessorImpl @Inject constructor() : NearestStopProcessor {

    override fun processNearestStop(nearestStop: APINearestBusStops?): List<GMBusStopLines>? =
        nearestStop?.nearestBusStopResponse?.let { toGMNearestStopList(response = it) }

    private fun toGMNearestStopList(response: APINearestStopResponse): List<GMBusStopLines>? {
        return try {
            response.nearestBusStops.mapNotNull { toGMNearestStop(apiStop = it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun toGMNearestStop(apiStop: APINearestBusStop): GMBusStopLines? {
        return try {
            // The code is the text after the first 1 in the number, parsed as an integer. For
            // example, 1234 gives 234 and 5103 gives 3, while a number with no 1 is parsed whole.
            // The number 41 leaves an empty string whose parse throws, so that stop is skipped.
            apiStop.number.toString().substringAfter("1").toInt().orZero().let {
                // Order is always 0 and description always empty for stops built here.
                GMBusStopLines(
                    code = it,
                    coordinates = Coordinates(apiStop.lat, apiStop.lon),
                    order = 0,
                    description = "",
                    name = apiStop.name
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
