/*
 * Gson wrapper that turns the Variante JSON array into a list of APIVariant.
 */
package com.taltaro.data.api.model.busvariants

import com.google.gson.annotations.SerializedName

data class APIVariants(
    @SerializedName(value = "Variante")
    val variante: List<APIVariant>
)
