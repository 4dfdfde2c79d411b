/*
 * Holds a stop's name and its line arrivals, filled by Gson from the JSON keys shown.
 */
package com.taltaro.data.api.model.stoptimes

import com.google.gson.annotations.SerializedName

data class APIBusStopArrivalTime(
    @SerializedName("nombre")
    var nombre: String? = null,
    @SerializedName("lineas")
    var lineas: ArrayList<APIBusStopArrivalTimeLine> = ArrayList()
)
