/*
 * Wraps the Sitycleta Retrofit call in safeCall, which it gets by delegating RetrofitService to a
 * new RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.sitycletastops

import com.taltaro.data.api.model.sitycleta.APISitycletaBase
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class SitycletaPlacesService @Inject constructor(
    private val client: SitycletaPlacesAPI
) :
    RetrofitService by RetrofitServiceImpl() {

    /**
     * The return type is nullable, so callers must accept a null result from safeCall instead of a
     * parsed feed.
     */
    suspend fun getSitycletaPlaces(idCity: Int, cacheControlHeader: String): APISitycletaBase? {
        return safeCall { client.getSitycletaStopTimes(idCity, cacheControlHeader) }
    }

}
