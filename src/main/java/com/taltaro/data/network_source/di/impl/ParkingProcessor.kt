/*
 * Contract for converting an optional parkings API response into a domain response that is never
 * null.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.parkings.APIResponseParkings
import com.taltaro.data.gm.model.GMParkingResponse

interface ParkingProcessor {

    fun processParkings(
        apiResponseParkings: APIResponseParkings?
    ): GMParkingResponse
}
