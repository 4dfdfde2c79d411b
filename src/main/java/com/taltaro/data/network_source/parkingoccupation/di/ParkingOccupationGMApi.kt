/*
 * Contract for fetching parking occupation already mapped to GMParkingOccupationResponse;
 * ParkingOccupationAPIImpl implements it.
 */
package com.taltaro.data.network_source.parkingoccupation.di

import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationPost
import com.taltaro.data.gm.model.GMParkingOccupationResponse

interface ParkingOccupationGMApi {

    suspend fun getParkingOccupation(apiParkingOccuaptionPost: APIParkingOccupationPost?):
            GMParkingOccupationResponse
}
