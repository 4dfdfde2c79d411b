/*
 * Passes a city id by position and a cache control header by name to getSitycletaStops, returning
 * its result.
 */
package com.taltaro.domain.sitycleta

import com.taltaro.data.network_source.sitycletastops.di.SitycletaPlacesGMApi
import javax.inject.Inject

class GetSitycletaPlacesUseCase
@Inject constructor(
    private val api: SitycletaPlacesGMApi
) {
    suspend operator fun invoke(idCity: Int, cacheControlHeader: String) =
        api.getSitycletaStops(idCity, cacheControlHeader = cacheControlHeader)
}
