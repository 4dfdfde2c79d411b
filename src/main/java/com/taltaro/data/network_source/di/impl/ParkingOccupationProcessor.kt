/*
 * Contract for converting an optional parking occupation API response into a domain response; the
 * result type is non-null, even for null input.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.parkingoccupation.APIResponseParkingOccupation
import com.taltaro.data.gm.model.GMParkingOccupationResponse

interface ParkingOccupationProcessor {

    fun processParkingOccupation(
        apiResponseParkingOccupation: APIResponseParkingOccupation?
    ): GMParkingOccupationResponse
}
