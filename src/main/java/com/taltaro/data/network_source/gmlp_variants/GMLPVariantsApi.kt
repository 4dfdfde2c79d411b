/*
 * Retrofit endpoint that fetches the variants map JSON as a list.
 */
package com.taltaro.data.network_source.gmlp_variants

import com.taltaro.data.gm.model.GMLPVariantsMap
import retrofit2.http.GET

interface GMLPVariantsApi {

    @GET("GMLP_Variants_Map.json")
    suspend fun getGMLPVariants(): List<GMLPVariantsMap>
}
