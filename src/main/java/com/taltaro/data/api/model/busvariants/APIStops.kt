/*
 * Gson wrapper that maps the "Parada" array to a list of stops.
 */
package com.taltaro.data.api.model.busvariants

import com.google.gson.annotations.SerializedName

data class APIStops(
    @SerializedName("Parada")
    val parada: List<APIStop>
)
