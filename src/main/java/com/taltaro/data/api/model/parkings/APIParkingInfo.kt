/*
 * Holds one parking row as Gson parses it, mapping each JSON key named in @SerializedName onto a
 * property; coordinates are kept as strings.
 */
package com.taltaro.data.api.model.parkings

import com.google.gson.annotations.SerializedName

/**
 * Only parkingId has no default; every other field is null when omitted.
 */
data class APIParkingInfo(
    @SerializedName("idaparcamiento")
    val parkingId: Int,

    @SerializedName("nombre")
    val name: String? = null,

    @SerializedName("nplazas")
    val totalLot: Int? = null,

    @SerializedName("pcoorx")
    val coordenateX: String? = null,

    @SerializedName("pcoory")
    val coordenateY: String? = null,

    @SerializedName("idgis")
    val idGis: Int? = null,

    @SerializedName("numero")
    val availableLots: Int? = null
)
