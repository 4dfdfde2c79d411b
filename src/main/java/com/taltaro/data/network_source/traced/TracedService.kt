/*
 * Runs the tracings request for a line through the delegated safeCall helper. It exposes a
 * nullable APILinesTraced to the domain layer.
 */
package com.taltaro.data.network_source.traced

import com.taltaro.data.api.model.linestraced.APILinesTraced
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class TracedService @Inject constructor(
    private val client: TracedApi
): RetrofitService by RetrofitServiceImpl() {

    suspend fun getTraced(idLine: Int): APILinesTraced? {
        // The call goes through safeCall, so this method returns whatever nullable value safeCall
        // produces.
        return safeCall {
            client.getTraced(idLine)
        }
    }

}
