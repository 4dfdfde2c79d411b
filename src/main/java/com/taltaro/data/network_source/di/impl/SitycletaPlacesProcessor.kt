/*
 * Declares the conversion of a bike-station response into a list of GMSitycletaPlaces.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.sitycleta.APISitycletaBase
import com.taltaro.data.gm.model.GMSitycletaPlaces

interface SitycletaPlacesProcessor {
    fun processSitycletaPlaces(sitycletaPlaces: APISitycletaBase?): List<GMSitycletaPlaces>
}
