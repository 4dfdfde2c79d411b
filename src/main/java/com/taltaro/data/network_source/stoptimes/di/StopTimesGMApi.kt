/*
 * Contract for fetching a stop's arrival times, which may be absent.
 */
package com.taltaro.data.network_source.stoptimes.di

import com.taltaro.data.gm.model.GMBusStopArrivalTime

interface StopTimesGMApi {

    suspend fun getStopTimes(idStop: Int): GMBusStopArrivalTime?
}
