/*
 * Gson fills one parking occupation record from its JSON keys, and the date is kept as unparsed
 * text.
 */
package com.taltaro.data.api.model.parkingoccupation

import com.google.gson.annotations.SerializedName

data class APIParkingOccupationInfo(
    @SerializedName("idaparcamiento")
    val parkingId: Int,
    @SerializedName("Fecha")
    val date: String,
    @SerializedName("Ocupacion")
    val occupation: Int
)
