/*
 * Contract for fetching the variants map list, implemented by GMLPVariantsAPIImpl.
 */
package com.taltaro.data.network_source.gmlp_variants.di

import com.taltaro.data.gm.model.GMLPVariantsMap

interface GMLPVariantsGMApi {

    suspend fun getGMLPVariants() : List<GMLPVariantsMap>

}
