/*
 * Runs the bus stop Retrofit call inside safeCall, which each instance gets by delegating
 * RetrofitService to its own new RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.allbusstops

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class BusStopService @Inject constructor(
    private val client: BusStopAPI
) : RetrofitService by RetrofitServiceImpl() {

    suspend fun getBusStops() = safeCall {
        client.getBusStops()
    }
}
