/*
 * Top level of the nearest-stop JSON; the stops sit under "Respuesta" and then "Parada".
 */
package com.taltaro.data.api.model.neareststop

import com.google.gson.annotations.SerializedName

data class APINearestBusStops(
    @SerializedName("Respuesta") var nearestBusStopResponse: APINearestStopResponse,
)
