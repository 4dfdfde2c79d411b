/*
 * Retrofit interface that fetches the live Sitycleta station feed.
 */
package com.taltaro.data.network_source.sitycletastops

import com.taltaro.data.api.model.sitycleta.APISitycletaBase
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SitycletaPlacesAPI {
    /**
     * idCity becomes the city query parameter, so idCity 5 requests
     * maps/nextbike-live.json?city=5, and the caller's string is sent as the Cache-Control header.
     */
    @GET("maps/nextbike-live.json")
    suspend fun getSitycletaStopTimes(
        @Query("city") idCity: Int,
        @Header("Cache-Control") cacheControlHeader: String
    ): APISitycletaBase
}
