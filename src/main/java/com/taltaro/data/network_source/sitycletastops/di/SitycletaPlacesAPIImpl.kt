/*
 * Fetches the raw Sitycleta feed through SitycletaPlacesService and passes it to
 * SitycletaPlacesProcessor, which turns it into the list of domain places returned to callers.
 */
package com.taltaro.data.network_source.sitycletastops.di

import com.taltaro.data.gm.model.GMSitycletaPlaces
import com.taltaro.data.network_source.di.impl.SitycletaPlacesProcessor
import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesService
import javax.inject.Inject

class SitycletaPlacesAPIImpl @Inject constructor(
    private val sitycletaPlacesApiClient: SitycletaPlacesService,
    private val sitycletaPlacesProcessor: SitycletaPlacesProcessor
) : SitycletaPlacesGMApi {

    override suspend fun getSitycletaStops(
        idCity: Int,
        cacheControlHeader: String
    ): List<GMSitycletaPlaces> {
        // apiModel can be null, and it goes to the processor unchecked, so the processor decides
        // what list a missing feed becomes.
        val apiModel = sitycletaPlacesApiClient.getSitycletaPlaces(idCity, cacheControlHeader)
        return sitycletaPlacesProcessor.processSitycletaPlaces(apiModel)
    }
}
