/*
 * Fetches a line's variants through the service, then has the processor convert that response into
 * variant models.
 */
package com.taltaro.data.network_source.variants.di

import com.taltaro.data.gm.model.GMBusLineVariant
import com.taltaro.data.network_source.di.impl.VariantsProcessor
import com.taltaro.data.network_source.variants.VariantsService
import javax.inject.Inject

class VariantsApiImpl @Inject constructor(
    private val variantsApiClient: VariantsService,
    private val variansProccessor: VariantsProcessor
) : VariantsGMApi {
    override suspend fun getVariansLine(idLine: Int): List<GMBusLineVariant> = with(variantsApiClient) {
        // The service returns a nullable value, which goes to the processor unchecked.
        val result = getVariants(idLine)
        variansProccessor.proccessVariants(result)
    }

}
