/*
 * Fetches parkings through ParkingsService and hands the raw result to ParkingProcessor, returning
 * its GMParkingResponse. Both dependencies come in through constructor injection.
 */
package com.taltaro.data.network_source.parkings.di

import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.gm.model.GMParkingResponse
import com.taltaro.data.network_source.di.impl.ParkingProcessor
import com.taltaro.data.network_source.parkings.ParkingsService
import javax.inject.Inject

class ParkingsAPIImpl @Inject constructor(private val parkingsApiClient: ParkingsService, private val parkingsProcessor: ParkingProcessor) :
    ParkingsGMApi {

    override suspend fun getParkings(
        apiParkingPost: APIParkingPost,
        cacheControlHeader: String
    ): GMParkingResponse {
        // The cache-control header is passed through unchanged, so this class adds nothing to the
        // request.
        val parkings = parkingsApiClient.getParkings(apiParkingPost, cacheControlHeader)
        return parkingsProcessor.processParkings(parkings)
    }
}
