/*
 * Retrofit interface that fetches arrival times for one bus stop.
 */
package com.taltaro.data.network_source.stoptimes

import com.taltaro.data.api.model.stoptimes.APIBusStopArrivalTime
import retrofit2.http.GET
import retrofit2.http.Path

interface StopTimesApi {
    /**
     * idStop fills the path, so 42 requests parada/42.
     */
    @GET("parada/{idStop}")
    suspend fun getStopTimes(@Path("idStop") idStop: Int): APIBusStopArrivalTime
}
