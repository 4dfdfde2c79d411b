/*
 * A Retrofit GET on lineas/{idLine}/horariosweb that puts idLine into the path and parses the body
 * as APISchedules.
 */
package com.taltaro.data.network_source.schedules

import com.taltaro.data.api.model.schedules.APISchedules
import retrofit2.http.GET
import retrofit2.http.Path

interface SchedulesApi {
    @GET("lineas/{idLine}/horariosweb")
    suspend fun getSchedules(
        @Path("idLine") idLine: Int,
    ): APISchedules
}
