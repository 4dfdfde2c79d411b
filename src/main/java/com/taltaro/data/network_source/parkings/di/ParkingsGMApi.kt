/*
 * Contract for loading parkings as a GMParkingResponse from a request body and a cache-control
 * header value.
 */
package com.taltaro.data.network_source.parkings.di

import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.gm.model.GMParkingResponse

interface ParkingsGMApi {

    suspend fun getParkings(
        apiParkingPost: APIParkingPost, cacheControlHeader: String
    ): GMParkingResponse
}
