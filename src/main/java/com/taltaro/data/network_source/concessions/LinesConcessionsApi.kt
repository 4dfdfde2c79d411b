/*
 * Retrofit endpoint that fetches lines.json as APILinesConcessions.
 */
package com.taltaro.data.network_source.concessions

import com.taltaro.data.api.model.linesconcessions.APILinesConcessions
import retrofit2.http.GET
import retrofit2.http.Header

interface LinesConcessionsApi {

    @GET("lines.json")
    suspend fun getLinesConcessions(
        @Header("Cache-Control") cacheControlHeader: String?
    ): APILinesConcessions

}
