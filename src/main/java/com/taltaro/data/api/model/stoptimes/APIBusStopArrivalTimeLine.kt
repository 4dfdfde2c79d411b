/*
 * One entry of APIBusStopArrivalTime.lineas; Gson fills numero, destino and llegada from the same
 * JSON keys, and each stays null when its key is missing.
 */
package com.taltaro.data.api.model.stoptimes

import com.google.gson.annotations.SerializedName

data class APIBusStopArrivalTimeLine(
    @SerializedName("numero")
    var numero: String? = null,
    @SerializedName("destino")
    var destino: String? = null,
    @SerializedName("llegada")
    var llegada: String? = null
)
