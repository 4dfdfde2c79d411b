/*
 * Wraps the occupation Retrofit client, routing each call through safeCall, which this class gets
 * by delegating RetrofitService to RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.occupation

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl

import javax.inject.Inject

class OccupationService @Inject constructor(
    private val client: OccupationAPI
) : RetrofitService by RetrofitServiceImpl() {

    /**
     * Only the four filter arguments are passed, so the requested fields stay at the API's default
     * values.
     */
    suspend fun getOccupation(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ) = safeCall { client.getOccupation(dateTimeSince, dateTimeTo, busStopCode, key) }
}
