/*
 * Gson shapes for the concessions JSON: a response wrapper, a Concesiones wrapper and a list of
 * concessions, each field bound to its annotated key.
 */
package com.taltaro.data.api.model.linesconcessions

import com.google.gson.annotations.SerializedName

/**
 * {"Respuesta":{"Concesiones":{"Concesion":[{"Numero","Comercial","Nombre","Color"}]}}}
 */
data class APILinesConcessions(
    @SerializedName("Respuesta")
    val responseConcessions: APIResponseConcessions?
)

data class APIResponseConcessions(
    @SerializedName("Concesiones")
    val concesiones: APIConcessions?
)

data class APIConcessions(
    @SerializedName("Concesion")
    val concesion: List<APIConcession>
)

/**
 * All four fields are nullable, so a missing key leaves null.
 */
data class APIConcession(
    @SerializedName("Numero")
    val numero: String?,
    @SerializedName("Comercial")
    val comercial: String?,
    @SerializedName("Nombre")
    val nombre: String?,
    @SerializedName("Color")
    val color: String?
)
