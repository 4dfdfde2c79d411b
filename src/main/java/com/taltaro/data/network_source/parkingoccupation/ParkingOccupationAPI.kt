/*
 * Retrofit-declared suspending POST that sends an occupation request and decodes the reply into
 * APIResponseParkingOccupation.
 */
package com.taltaro.data.network_source.parkingoccupation

import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationPost
import com.taltaro.data.api.model.parkingoccupation.APIResponseParkingOccupation
import retrofit2.http.Body
import retrofit2.http.POST

interface ParkingOccupationAPI {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance.
     */
    @POST("ws_services.php")
    suspend fun getParkingOccupation(@Body apiPostParking: APIParkingOccupationPost?):
            APIResponseParkingOccupation
}
