/*
 * Fulfils ParkingOccupationGMApi in two steps: ParkingOccupationService makes the network call,
 * then ParkingOccupationProcessor converts its result into GMParkingOccupationResponse. No state
 * is kept between calls.
 */
package com.taltaro.data.network_source.parkingoccupation.di

import com.taltaro.data.gm.model.GMParkingOccupationResponse
import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationPost
import com.taltaro.data.network_source.di.impl.ParkingOccupationProcessor
import com.taltaro.data.network_source.parkingoccupation.ParkingOccupationService
import javax.inject.Inject

class ParkingOccupationAPIImpl @Inject constructor(
    private val parkingoOccupationApiClient: ParkingOccupationService,
    private val parkingOccupationProcessor: ParkingOccupationProcessor
) : ParkingOccupationGMApi {
    override suspend fun getParkingOccupation(apiParkingOccuaptionPost: APIParkingOccupationPost?): GMParkingOccupationResponse {
        // Suspends until the service returns; the processor receives exactly what safeCall
        // produced.
        var occupation =parkingoOccupationApiClient.getParkingOccupation(apiParkingOccuaptionPost)
        // The mapping happens only after the network step has finished, so callers only ever see
        // the GM model.
        return parkingOccupationProcessor.processParkingOccupation(occupation)
    }
}
