/*
 * One bus stop from the nearest-stop response: its number, name and latitude and longitude.
 */
package com.taltaro.data.api.model.neareststop

import com.google.gson.annotations.SerializedName

data class APINearestBusStop(
    @SerializedName("Numero") var number: Int,
    @SerializedName("Lat") var lat: Double,
    @SerializedName("Nombre") var name: String,
    @SerializedName("Lon") var lon: Double,
)
