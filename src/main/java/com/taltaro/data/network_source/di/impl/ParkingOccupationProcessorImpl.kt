/*
 * Builds a domain parking occupation response from the API response. Each parking info entry is
 * converted through toGMParkingOccupationInfo; failed entries become null and are removed before
 * the response is built. Error number and message are copied across.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationInfo
import com.taltaro.data.api.model.parkingoccupation.APIResponseParkingOccupation
import com.taltaro.data.gm.model.GMParkingOccupationInfo
import com.taltaro.data.gm.model.GMParkingOccupationResponse
import javax.inject.Inject

class ParkingOccupationProcessorImpl @Inject constructor(): ParkingOccupationProcessor {

    override fun processParkingOccupation(apiResponseParkingOccupation: APIResponseParkingOccupation?): GMParkingOccupationResponse {
        val parkingInfo = arrayListOf<GMParkingOccupationInfo?>()
        // The orEmpty check skips the loop when the response or its list is null or empty; map is
        // used only for its side effect of appending to parkingInfo.
        if(apiResponseParkingOccupation?.parkingInfo.orEmpty().isNotEmpty()){
            apiResponseParkingOccupation?.parkingInfo?.map {
                parkingInfo += it.toGMParkingOccupationInfo
            }
        }
        // A response object is always returned: for null input it holds a null errorNumber, an
        // empty message and an empty list.
        return GMParkingOccupationResponse(apiResponseParkingOccupation?.errorNumber, apiResponseParkingOccupation?.errorMessage.orEmpty(), ArrayList(parkingInfo.filterNotNull()))

    }

    /**
     * Any exception building an entry is printed and gives null, which filterNotNull drops.
     */
    private val APIParkingOccupationInfo.toGMParkingOccupationInfo: GMParkingOccupationInfo?
        get() = try{
            GMParkingOccupationInfo(parkingId, date, occupation)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }

}
