/*
 * Retrofit endpoint that downloads the POI list from a relative JSON path.
 */
package com.taltaro.data.network_source.poi

import com.taltaro.data.api.model.poi.APIPoi
import retrofit2.http.GET

interface PoisApi {

    @GET("guaguas_pois.json")
    suspend fun getPois(): List<APIPoi>
}
