/*
 * Declares the domain-level lookup of Sitycleta stops for one city.
 */
package com.taltaro.data.network_source.sitycletastops.di

import com.taltaro.data.gm.model.GMSitycletaPlaces

interface SitycletaPlacesGMApi {

    suspend fun getSitycletaStops(idCity: Int, cacheControlHeader: String): List<GMSitycletaPlaces>
}
