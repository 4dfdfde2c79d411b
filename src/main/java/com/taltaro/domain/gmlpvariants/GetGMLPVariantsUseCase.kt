/*
 * Makes one suspending call that fetches the GMLP variants list from the injected API and returns
 * it unchanged.
 */
package com.taltaro.domain.gmlpvariants

import com.taltaro.data.gm.model.GMLPVariantsMap
import com.taltaro.data.network_source.gmlp_variants.di.GMLPVariantsGMApi
import javax.inject.Inject

class GetGMLPVariantsUseCase @Inject constructor(private val api: GMLPVariantsGMApi) {

    suspend operator fun invoke(): List<GMLPVariantsMap> {
        return api.getGMLPVariants()
    }
}
