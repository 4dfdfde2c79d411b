/*
 * Gson model of one sale point entry, where each JSON key maps to a nullable String.
 */
package com.taltaro.data.api.model.salepoints

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null, and Lon and Lat arrive as text rather than numbers.
 */
data class APISalePoint (
    @SerializedName("Nombre")
    var nombre: String ?= null,
    @SerializedName("Lon")
    var lon: String ?= null,
    @SerializedName("Lat")
    var lat: String ?= null,
    @SerializedName("Bnormal")
    var bNormal: String ?= null,
    @SerializedName("Btsc")
    var btsc: String ?= null,
    @SerializedName("Direccion")
    var direccion: String ?= null
)
