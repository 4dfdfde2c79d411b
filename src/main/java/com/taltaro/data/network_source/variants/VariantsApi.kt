/*
 * Retrofit GET endpoint that fetches a line's variants, putting the line id into the URL path.
 */
package com.taltaro.data.network_source.variants

import com.taltaro.data.api.model.busvariants.APIBusVariants
import retrofit2.http.GET
import retrofit2.http.Path

interface VariantsApi {
    @GET("lineas/{idLine}")
    suspend fun getVariants(@Path("idLine") idLine: Int): APIBusVariants
}
