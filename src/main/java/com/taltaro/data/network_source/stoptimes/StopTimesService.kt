/*
 * Sends the stop-times request through safeCall, which it gets by delegating RetrofitService to a
 * new RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.stoptimes

import com.taltaro.data.api.model.stoptimes.APIBusStopArrivalTime
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class StopTimesService @Inject constructor(private val client: StopTimesApi) :
    RetrofitService by RetrofitServiceImpl() {
    /**
     * Callers must handle a null result from safeCall as well as a parsed arrival-time body.
     */
    suspend fun getStopTimes(idStop: Int): APIBusStopArrivalTime? {
        return safeCall { client.getStopTimes(idStop) }
    }
}
