package com.taltaro.data.network_source.variants

import com.taltaro.data.api.model.busvariants.APIBusVariants
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

/**
 * safeCall comes from the delegated RetrofitServiceImpl, so getVariants returns a nullable result
 * that callers must handle.
 */
class VariantsService @Inject constructor(private val client: VariantsApi) :
    RetrofitService by RetrofitServiceImpl() {

    /**
     * Obtiene las variantes de una línea
     * [idLine] El identificador de la línea.
     * @return [APIBusVariants?]
     */
    suspend fun getVariants(idLine: Int): APIBusVariants? = safeCall { client.getVariants(idLine) }
}
