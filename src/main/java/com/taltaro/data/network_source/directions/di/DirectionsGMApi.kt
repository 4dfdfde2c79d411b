/*
 * Directions contract: all three parameters default to empty strings, and the result is nullable.
 */
package com.taltaro.data.network_source.directions.di

import com.taltaro.data.directions.model.APIDirections

interface DirectionsGMApi {
    suspend fun getDirections(
        destination: String = "",
        origin: String = "",
        apiKey: String = ""
    ): APIDirections?
}
