/*
 * Declares the Retrofit request for bus occupation by trip, filtered by a date-time range and a
 * stop code.
 */
package com.taltaro.data.network_source.occupation

import com.taltaro.data.api.model.occupation.APIOcuppation

import retrofit2.http.GET
import retrofit2.http.Query

interface OccupationAPI {

    @GET("guaguas/by_trip")
    suspend fun getOccupation(
        @Query("fechaHoraDesde") dateTimeSince: String,
        @Query("fechaHoraHasta") dateTimeTo: String,
        @Query("codParada") busStopCode: Int,
        @Query("key") key: String,
        @Query("campos[]") arrivalDateTimeField: String = "fechaHoraLlegada",
        @Query("campos[]") lineCodeField: String = "codLinea",
        @Query("campos[]") occupationField: String = "ocupacionParada"
    ): List<APIOcuppation>

}
