/*
 * Declares conversion of a stop arrival-time response into a non-null GMBusStopArrivalTime.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.stoptimes.APIBusStopArrivalTime
import com.taltaro.data.gm.model.GMBusStopArrivalTime

interface StopTimeProcessor {
    fun proccessStopTime(stopTime: APIBusStopArrivalTime?): GMBusStopArrivalTime
}
