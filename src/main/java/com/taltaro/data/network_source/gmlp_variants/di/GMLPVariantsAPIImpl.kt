/*
 * Adapts the variants service to GMLPVariantsGMApi with a non-null list result.
 */
package com.taltaro.data.network_source.gmlp_variants.di

import com.taltaro.data.gm.model.GMLPVariantsMap
import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsService
import javax.inject.Inject

class GMLPVariantsAPIImpl @Inject constructor(
    private val gmlpVariantsApiClient: GMLPVariantsService
) : GMLPVariantsGMApi {

    /**
     * A null safeCall result becomes an empty list through orEmpty.
     */
    override suspend fun getGMLPVariants(): List<GMLPVariantsMap> = gmlpVariantsApiClient.getGMLPVariants().orEmpty()

}
