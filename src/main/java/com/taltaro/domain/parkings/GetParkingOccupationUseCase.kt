/*
 * Fetches parking occupation by sending the caller's prepared request body to the injected API and
 * returning its non-null response.
 */
package com.taltaro.domain.parkings

import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationPost
import com.taltaro.data.gm.model.GMParkingOccupationResponse
import com.taltaro.data.network_source.parkingoccupation.di.ParkingOccupationGMApi
import javax.inject.Inject

class GetParkingOccupationUseCase @Inject constructor(private val api:ParkingOccupationGMApi) {

    suspend operator fun invoke(
        apiParkingOccupationPost: APIParkingOccupationPost
    ): GMParkingOccupationResponse {
        // The API parameter is named apiParkingOccuaptionPost, so this named argument has to keep
        // that exact spelling to compile.
        return api.getParkingOccupation(
            apiParkingOccuaptionPost = apiParkingOccupationPost
        )
    }
}
