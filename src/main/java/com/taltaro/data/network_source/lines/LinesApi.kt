/*
 * Retrofit request for nearby bus lines, passing lat, lon and dist as query parameters.
 */
package com.taltaro.data.network_source.lines

import com.taltaro.data.api.model.buslines.APIBusLines
import retrofit2.http.GET
import retrofit2.http.Query

interface LinesApi {

    @GET("lineas")
    suspend fun getBusLines(@Query("lat") lat: Double, @Query("lon") lon: Double, @Query("dist") dist: Int): APIBusLines
}
