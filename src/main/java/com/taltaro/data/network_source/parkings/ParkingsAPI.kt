/*
 * Retrofit-declared suspending POST for the parking list, sent to the same path as the occupation
 * request.
 */
package com.taltaro.data.network_source.parkings

import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.api.model.parkings.APIResponseParkings
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ParkingsAPI  {
    /**
     * A null cacheControlHeader makes Retrofit omit the header entirely.
     */
    @POST("ws_services.php")
    suspend fun getParkings(@Body apiPostParking: APIParkingPost?, @Header("Cache-Control") cacheControlHeader: String?):
            APIResponseParkings
}
