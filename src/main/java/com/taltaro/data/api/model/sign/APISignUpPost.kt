/*
 * Gson request body whose properties map to snake_case JSON keys such as "codigo_postal".
 */
package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

/**
 * Only email, clave and telefono must be passed in, and the other seven fields default to empty
 * strings, so Gson writes them as "" rather than leaving them out.
 */
data class APISignUpPost(

    @SerializedName("email")
    var email: String,

    @SerializedName("clave")
    var clave: String,

    @SerializedName("telefono")
    var telefono: String,

    @SerializedName("nif")
    var nif: String = "",

    @SerializedName("nombre")
    var nombre: String = "",

    @SerializedName("apellido1")
    var apellido1: String = "",

    @SerializedName("apellido2")
    var apellido2: String = "",

    @SerializedName("fecha_nacimiento")
    var fechaNacimiento: String = "",

    @SerializedName("direccion")
    var direccion: String = "",

    @SerializedName("codigo_postal")
    var codigoPostal: String = ""
)
