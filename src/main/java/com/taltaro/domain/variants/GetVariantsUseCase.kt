/*
 * Returns the variants of one bus line from the injected API; unlike the traced lookup, the
 * declared list is non-null.
 */
package com.taltaro.domain.variants

import com.taltaro.data.gm.model.GMBusLineVariant
import com.taltaro.data.network_source.variants.di.VariantsGMApi
import javax.inject.Inject

class GetVariantsUseCase @Inject constructor(
    private val api: VariantsGMApi
) {
    suspend operator fun invoke(idLine: Int): List<GMBusLineVariant> {
        return api.getVariansLine(idLine)
    }
}
