/*
 * Carries the profile fields a client can send, each read and written by Gson under its Spanish
 * JSON key.
 */
package com.taltaro.data.api.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, and by default Gson omits null properties, so unset fields are
 * left out of the body.
 */
data class APIPostProfile(
    @SerializedName("nombre")
    var name: String? = null,
    @SerializedName("apellido1")
    var surname1: String? = null,
    @SerializedName("apellido2")
    var surname2: String? = null,
    @SerializedName("fecha_nacimiento")
    var birthDate: String? = null,
    @SerializedName("direccion")
    var address: String? = null,
    @SerializedName("codigo_postal")
    var postalCode: String? = null,
    @SerializedName("telefono")
    var phone: String? = null
)
