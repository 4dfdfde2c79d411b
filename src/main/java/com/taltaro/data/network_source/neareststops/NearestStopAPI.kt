/*
 * Declares the Retrofit GET endpoint that fetches the bus stops within a given distance of a
 * latitude and longitude, parsed into APINearestBusStops.
 */
package com.taltaro.data.network_source.neareststops

import com.taltaro.data.api.model.neareststop.APINearestBusStops
import retrofit2.http.GET
import retrofit2.http.Path

interface NearestStopAPI {

    @GET("paradacercanapordist/{latitud}/{longitud}/{dist}")
    suspend fun getNearestStops(
        @Path("latitud") lat: Double,
        @Path("longitud") lon: Double,
        @Path("dist") dist: Int
    ): APINearestBusStops
}
