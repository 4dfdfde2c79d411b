package com.taltaro.data.network_source.stoptimes.di

import com.taltaro.data.gm.model.GMBusStopArrivalTime
import com.taltaro.data.network_source.di.impl.StopTimeProcessor
import com.taltaro.data.network_source.stoptimes.StopTimesService
import javax.inject.Inject

class StopTimeGMApiImpl @Inject constructor(
    private val stopTimeApiClient: StopTimesService,
    private val stopTimeProccessor: StopTimeProcessor
): StopTimesGMApi {
    // Fetches the raw API arrival times and converts them to the GM model
    override suspend fun getStopTimes(idStop: Int): GMBusStopArrivalTime? {
        val dto = stopTimeApiClient.getStopTimes(idStop)
        // No try/catch here, so any exception from the service call reaches the caller. A null
        // result can only come from the processor.
        return stopTimeProccessor.proccessStopTime(dto)
    }
}
