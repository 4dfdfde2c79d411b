/*
 * Contract for loading a bus line's variants as models by line id.
 */
package com.taltaro.data.network_source.variants.di

import com.taltaro.data.gm.model.GMBusLineVariant

interface VariantsGMApi {
    suspend fun getVariansLine(idLine: Int): List<GMBusLineVariant>
}
