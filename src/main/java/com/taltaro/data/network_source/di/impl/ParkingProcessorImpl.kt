/*
 * Converts the parkings API response into a domain response, copying error number and message and
 * converting each parking through toGMParkingInfo. Entries that fail to convert are dropped, so
 * the list holds only complete parkings.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.parkings.APIParkingInfo
import com.taltaro.data.api.model.parkings.APIResponseParkings
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMParkingInfo
import com.taltaro.data.gm.model.GMParkingResponse
import javax.inject.Inject

class ParkingProcessorImpl @Inject constructor(): ParkingProcessor {

    override fun processParkings(apiResponseParkings: APIResponseParkings?): GMParkingResponse {
        val parkingInfo = arrayListOf<GMParkingInfo?>()
        if(apiResponseParkings?.parkingInfo.orEmpty().isNotEmpty()){
            apiResponseParkings?.parkingInfo?.map {
                parkingInfo += it.toGMParkingInfo
            }
        }
        // With null input the result still exists, with null errorNumber, empty message and empty
        // list.
        return GMParkingResponse(apiResponseParkings?.errorNumber, apiResponseParkings?.errorMessage.orEmpty(), ArrayList(parkingInfo.filterNotNull()))

    }

    private val APIParkingInfo.toGMParkingInfo: GMParkingInfo?
        get() = try{
            // A missing coordenateX or coordenateY makes !! throw; the catch below then returns
            // null and that parking is left out.
            GMParkingInfo(parkingId, idGis, name, Coordinates(coordenateX!!.toDouble(), coordenateY!!.toDouble()))
        }catch (e: Exception){
            e.printStackTrace()
            null
        }

}
