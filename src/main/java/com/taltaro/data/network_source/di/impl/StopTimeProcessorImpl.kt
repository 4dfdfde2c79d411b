/*
 * Builds a GMBusStopArrivalTime from a stop's name and its arriving lines, defaulting everything
 * missing so the result is never null.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.stoptimes.APIBusStopArrivalTime
import com.taltaro.data.api.model.stoptimes.APIBusStopArrivalTimeLine
import com.taltaro.data.gm.model.GMBusStopArrivalLines
import com.taltaro.data.gm.model.GMBusStopArrivalTime

import javax.inject.Inject

class StopTimeProcessorImpl @Inject constructor() : StopTimeProcessor {

    override fun proccessStopTime(stopTime: APIBusStopArrivalTime?): GMBusStopArrivalTime {
        val title = stopTime?.nombre ?: ""
        // A null response or null lineas gives an empty list, and lines whose conversion throws
        // are skipped.
        val lines = stopTime?.lineas?.mapNotNull { toGMStopArrivalLines(it) } ?: emptyList()
        return GMBusStopArrivalTime(title, lines)
    }

    private fun toGMStopArrivalLines(apiLine: APIBusStopArrivalTimeLine): GMBusStopArrivalLines? {
        // Each null field becomes an empty string; for example, a line with no llegada gets
        // arrivalTime "".
        return try {
            GMBusStopArrivalLines(
                destination = apiLine.destino ?: "",
                number = apiLine.numero ?: "",
                arrivalTime = apiLine.llegada ?: ""
            )
        } catch (e:Exception) {
            e.printStackTrace()
            return null
        }
    }
}
