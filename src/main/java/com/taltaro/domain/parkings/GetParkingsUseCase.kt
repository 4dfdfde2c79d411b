/*
 * Fetches parkings by sending the request body together with a cache-control header value to the
 * injected API.
 */
package com.taltaro.domain.parkings

import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.gm.model.GMParkingResponse
import com.taltaro.data.network_source.parkings.di.ParkingsGMApi
import javax.inject.Inject

class GetParkingsUseCase @Inject constructor(private val api:ParkingsGMApi) {

    suspend operator fun invoke(
        apiParkingPost: APIParkingPost, cacheControlHeader: String
    ): GMParkingResponse {
        // Both values are passed by name and unmodified, and the header string comes wholly from
        // the caller.
        return api.getParkings(
            apiParkingPost = apiParkingPost, cacheControlHeader = cacheControlHeader
        )
    }
}
