/*
 * Declares a Retrofit GET call that fetches the route tracings of one bus line.
 */
package com.taltaro.data.network_source.traced

import com.taltaro.data.api.model.linestraced.APILinesTraced
import retrofit2.http.GET
import retrofit2.http.Path

interface TracedApi {

    /**
     * idLine fills the path segment, and the opcion=trazados query is fixed.
     */
    @GET("lineas/{idLine}?opcion=trazados")
    suspend fun getTraced(@Path("idLine") idLine: Int): APILinesTraced

}
