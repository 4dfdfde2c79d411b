/*
 * Top-level Gson model whose "Lineas" array becomes the list of bus lines.
 */
package com.taltaro.data.api.model.buslines

import com.google.gson.annotations.SerializedName

data class APIBusLines(
    @SerializedName("Lineas")
    val lineas: List<APILineas>
)
