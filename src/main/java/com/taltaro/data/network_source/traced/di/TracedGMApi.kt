/*
 * Domain contract that returns a bus line's variants for a line id, or null.
 */
package com.taltaro.data.network_source.traced.di

import com.taltaro.data.gm.model.GMBusLineVariant

interface TracedGMApi {
    suspend fun getTraced(idLine: Int): List<GMBusLineVariant>?
}
