/*
 * Callable use case that hands destination, origin and API key to the directions API and returns
 * its response model unchanged.
 */
package com.taltaro.domain.directions

import com.taltaro.data.directions.model.APIDirections
import com.taltaro.data.network_source.directions.di.DirectionsGMApi
import javax.inject.Inject

class GetAPIDirectionsUseCase @Inject constructor(private val api: DirectionsGMApi) {
    /**
     * Destination comes before origin. A failed request gives null.
     */
    suspend operator fun invoke(destination : String, origin : String, apiKey: String): APIDirections? = api.getDirections(destination, origin, apiKey)
}
