/*
 * Wraps the nearest-stop endpoint in safeCall, so callers receive a nullable response rather than
 * calling Retrofit directly.
 */
package com.taltaro.data.network_source.neareststops

import com.taltaro.data.api.model.neareststop.APINearestBusStops
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class NearestStopService @Inject constructor(
    private val client: NearestStopAPI
) : RetrofitService by RetrofitServiceImpl() {

    /**
     * safeCall comes from the RetrofitServiceImpl that each NearestStopService instance creates
     * and delegates to.
     */
    suspend fun getNearestStop(lat: Double, lon: Double, dist: Int): APINearestBusStops? =
        safeCall {
            client.getNearestStops(lat, lon, dist)
        }
}
