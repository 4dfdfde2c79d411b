/*
 * Adapts the injected DirectionsServices client to the DirectionsGMApi interface, so each
 * directions request goes straight through to it.
 */
package com.taltaro.data.network_source.directions.di

import com.taltaro.data.directions.model.APIDirections
import com.taltaro.data.network_source.directions.DirectionsServices
import javax.inject.Inject

class DirectionsAPIImpl @Inject constructor(private val directionsApiClient : DirectionsServices) : com.taltaro.data.network_source.directions.di.DirectionsGMApi {

    /**
     * Arguments keep the order destination, origin, key, and the client's nullable result is
     * returned as is.
     */
    override suspend fun getDirections(
        destination: String,
        origin: String,
        apiKey: String
    ): APIDirections? = directionsApiClient.getDirections(destination, origin, apiKey)
}
