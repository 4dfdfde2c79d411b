/*
 * Returns the bus line variants that the injected traced API gives for one line ID, or null.
 */
package com.taltaro.domain.traced

import com.taltaro.data.gm.model.GMBusLineVariant
import com.taltaro.data.network_source.traced.di.TracedGMApi
import javax.inject.Inject

class GetTracedUseCase @Inject constructor(
    private val api: TracedGMApi
) {
    suspend operator fun invoke(idLine: Int): List<GMBusLineVariant>? {
        return api.getTraced(idLine)
    }
}
