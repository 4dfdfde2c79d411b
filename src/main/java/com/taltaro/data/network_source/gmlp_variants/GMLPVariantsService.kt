/*
 * Exposes the variants map request through the delegated safeCall wrapper.
 */
package com.taltaro.data.network_source.gmlp_variants

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

/**
 * Each instance delegates RetrofitService to its own new RetrofitServiceImpl.
 */
class GMLPVariantsService
@Inject constructor(
    private val client: GMLPVariantsApi,
) : RetrofitService by RetrofitServiceImpl()  {

    suspend fun getGMLPVariants() = safeCall {
        client.getGMLPVariants()
    }
}
