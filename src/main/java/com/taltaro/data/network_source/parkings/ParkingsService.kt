/*
 * Injectable wrapper that runs each parking-list request inside safeCall, delegated to a new
 * RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.parkings

import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class ParkingsService @Inject constructor(private val client: ParkingsAPI): RetrofitService by RetrofitServiceImpl() {

    /**
     * The body and cache directive pass through unchanged, so callers pick the caching for each
     * request.
     */
    suspend fun getParkings(apiParkingPost: APIParkingPost?, cacheControlHeader: String?) =
        safeCall {client.getParkings(apiParkingPost, cacheControlHeader)}
}
