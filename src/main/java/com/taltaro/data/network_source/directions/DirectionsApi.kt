/*
 * Declares a Retrofit endpoint at the relative path json whose query parameters default to transit
 * routing by bus, with alternatives, less walking and metric units. Callers usually supply only
 * destination, origin and key.
 */
package com.taltaro.data.network_source.directions

import com.taltaro.data.directions.model.APIDirections
import retrofit2.http.GET
import retrofit2.http.Query

interface DirectionsApi {

    /**
     * Kotlin fills omitted arguments at the call site, so a call passing only the first three
     * still sends the five routing defaults as query parameters.
     */
    @GET("json")
    suspend fun getDirections(
        @Query("destination") destination: String = "",
        @Query("origin") origin: String = "",
        @Query("key") apiKey: String = "",
        @Query("alternatives") alternatives: String = "true",
        @Query("mode") mode: String = "transit",
        @Query("transit_mode") transitMode: String = "bus",
        @Query("transit_routing_preference") transitRoutePreference: String = "less_walking",
        @Query("units") units: String = "metric",
    ): APIDirections

}
