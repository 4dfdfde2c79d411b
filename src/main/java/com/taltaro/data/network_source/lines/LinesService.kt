/*
 * Forwards the nearby-lines query through the delegated safeCall wrapper.
 */
package com.taltaro.data.network_source.lines

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class LinesService
@Inject constructor(
    private val client: LinesApi,
) : RetrofitService by RetrofitServiceImpl()  {

    // Arguments reach LinesApi unchanged, in the same order, as query values.
    suspend fun getBusLines(lat: Double, lon: Double, dist: Int) = safeCall {
        client.getBusLines(lat, lon, dist)
    }
}
