/*
 * Declares a Retrofit GET of the relative path stops.json, decoded into the nearest-stops API
 * model.
 */
package com.taltaro.data.network_source.allbusstops

import com.taltaro.data.api.model.neareststop.APINearestBusStops
import retrofit2.http.GET

interface BusStopAPI {

    @GET("stops.json")
    suspend fun getBusStops(): APINearestBusStops
}
