/*
 * Gson wrapper that only unwraps the "Respuesta" object into an APIResponse.
 */
package com.taltaro.data.api.model.busvariants

import com.google.gson.annotations.SerializedName

data class APIBusVariants(
    @SerializedName("Respuesta")
    val response: APIResponse
)
