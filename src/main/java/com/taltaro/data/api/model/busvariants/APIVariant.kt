/*
 * Gson maps the JSON keys Codigo, Linea, Paradas, NombreVariante and Trazado onto one bus line
 * variant; trazado may be null and can be reassigned after parsing.
 */
package com.taltaro.data.api.model.busvariants

import com.taltaro.data.api.model.linestraced.APITraced
import com.google.gson.annotations.SerializedName

data class APIVariant(
    @SerializedName(value = "Codigo")
    val codigo: Int,
    @SerializedName(value = "Linea")
    val linea: Int,
    @SerializedName(value = "Paradas")
    val paradas: APIStops,
    @SerializedName(value = "NombreVariante")
    val nombreVariante: String,
    @SerializedName(value = "Trazado")
    var trazado: APITraced?
)
