/*
 * Gson model for one "TiposTrayectos" entry with three nullable text fields.
 */
package com.taltaro.data.api.model.schedules

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null.
 */
data class APITripType (
    @SerializedName("Tipo")
    var tipo: String ?= null,
    @SerializedName("Color")
    var color: String ?= null,
    @SerializedName("Observaciones")
    var observaciones: String ?= null
)
