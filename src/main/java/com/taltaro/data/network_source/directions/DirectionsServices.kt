/*
 * Injectable wrapper that routes directions requests through safeCall, which it gets by delegating
 * RetrofitService to a new RetrofitServiceImpl, and returns the result as nullable.
 */
package com.taltaro.data.network_source.directions

import com.taltaro.data.directions.model.APIDirections
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class DirectionsServices @Inject constructor(
    private val client: DirectionsApi
) : RetrofitService by RetrofitServiceImpl() {

    suspend fun getDirections(
        destination: String,
        origin: String,
        apiKey: String,
    ): APIDirections? = safeCall {
        // Only the three required values are passed on, so the routing options always take
        // DirectionsApi's defaults.
        client.getDirections(destination, origin, apiKey)
    }
}
