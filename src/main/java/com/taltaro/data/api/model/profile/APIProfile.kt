/*
 * Mirrors a user profile read from JSON, adding userID and nif to the fields that APIPostProfile
 * sends.
 */
package com.taltaro.data.api.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so a key missing from the JSON leaves that
 * property null.
 */
data class APIProfile(
        @SerializedName("userID")
        var userID: Int? = null,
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
        var phone: String? = null,
        @SerializedName("nif")
        var nif: String? = null
)
