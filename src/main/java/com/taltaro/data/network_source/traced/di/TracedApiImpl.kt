/*
 * Fetches a line's tracings from TracedService and converts them with TracedProcessor into a list
 * of GMBusLineVariant.
 */
package com.taltaro.data.network_source.traced.di

import com.taltaro.data.gm.model.GMBusLineVariant
import com.taltaro.data.network_source.di.impl.TracedProcessor
import com.taltaro.data.network_source.traced.TracedService
import javax.inject.Inject

class TracedApiImpl @Inject constructor(
    private val tracedApiClient: TracedService,
    private val tracedProccessor: TracedProcessor
): TracedGMApi {

    override suspend fun getTraced(idLine: Int): List<GMBusLineVariant>? {
        val traced = tracedApiClient.getTraced(idLine)
        // Unlike the tourist-card path, a null service result is handed straight to the processor,
        // so proccessTraced must accept null.
        return tracedProccessor.proccessTraced(traced)
    }

}
