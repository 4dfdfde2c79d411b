package com.taltaro.data.api.model.touristcardmovements

import com.google.gson.annotations.SerializedName

/**
 * One validation of a tourist card; line, vehicle and stop are numbers sent as text.
 */
data class APITouristCardMovements(
    @SerializedName("fecha")
    val date: String?,
    @SerializedName("linea")
    val line: String,
    @SerializedName("vehiculo")
    val vehicle: String,
    @SerializedName("parada")
    val stop: String
)
