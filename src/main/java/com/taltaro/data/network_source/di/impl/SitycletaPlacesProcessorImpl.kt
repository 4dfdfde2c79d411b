/*
 * Turns a bike-station response into GMSitycletaPlaces by reading only the first country's first
 * city and converting each place, skipping places that fail to convert.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.sitycleta.APIPlaces
import com.taltaro.data.api.model.sitycleta.APISitycletaBase
import com.taltaro.data.gm.model.GMSitycletaPlaces

import javax.inject.Inject

class SitycletaPlacesProcessorImpl @Inject constructor() : SitycletaPlacesProcessor {
    override fun processSitycletaPlaces(sitycletaBase: APISitycletaBase?): List<GMSitycletaPlaces> {
        val toReturn = mutableListOf<GMSitycletaPlaces>()
        // The result is always a new non-null list, and a null or incomplete response yields an
        // empty one.
        toReturn.addAll(processApiSitycletaBase(sitycletaBase)?.toMutableList() ?: emptyList())
        return toReturn
    }

    private fun processApiSitycletaBase(sitycletaBase: APISitycletaBase?): List<GMSitycletaPlaces > {
       // Only the places of the first country and its first city are read
       val apiPlaces = sitycletaBase?.countries?.firstOrNull()?.cities?.firstOrNull()?.places
        // When the base or the place list is missing, the else branch evaluates to emptyList(), so
        // this never returns null.
        return if (sitycletaBase != null && apiPlaces != null) apiPlaces.mapNotNull {
            toGMApiSitycletaPlaces(it)
        } else null ?: emptyList()
    }

    private fun toGMApiSitycletaPlaces(apiPlaces: APIPlaces): GMSitycletaPlaces? {
        // Numeric fields go through toInt(). If any step throws, the exception is printed and null
        // is returned, so the caller skips only this place.
        return try {
            GMSitycletaPlaces(
                uid = apiPlaces.uid.toInt(),
                lat = apiPlaces.lat,
                lng = apiPlaces.lng,
                name = apiPlaces.name,
                bikes_available_to_rent = apiPlaces.bikes_available_to_rent.toInt(),
                bike_racks = apiPlaces.bike_racks.toInt(),
                number = apiPlaces.number.toInt(),
                type = apiPlaces.bike_types
            )

        }catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
