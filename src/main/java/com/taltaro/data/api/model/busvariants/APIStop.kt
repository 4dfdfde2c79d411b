/*
 * One stop parsed by Gson, with its code, its ordering number, its latitude and longitude as
 * doubles, and its description.
 */
package com.taltaro.data.api.model.busvariants

import com.google.gson.annotations.SerializedName

data class APIStop(
    @SerializedName("Latitud")
    val latitud: Double,
    @SerializedName("Codigo")
    val codigo: Int,
    @SerializedName("Orden")
    val orden: Int,
    @SerializedName("Longitud")
    val longitud: Double,
    @SerializedName("Descripcion")
    val descripcion: String
)
