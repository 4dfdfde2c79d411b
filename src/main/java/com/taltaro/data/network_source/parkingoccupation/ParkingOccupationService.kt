/*
 * Injectable wrapper that runs each occupation request inside safeCall, obtained by delegating
 * RetrofitService to a new RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.parkingoccupation

import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationPost
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class ParkingOccupationService @Inject constructor(private val client: ParkingOccupationAPI):
    RetrofitService by RetrofitServiceImpl() {

    /**
     * The return type is inferred from safeCall, and the request object is forwarded unchanged.
     */
    suspend fun getParkingOccupation(apiParkingOccuataionPost: APIParkingOccupationPost?) =
        safeCall {client.getParkingOccupation(apiParkingOccuataionPost)}
}
