package com.taltaro.milinea.helpers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Clase con credenciales biométricas.
 * @param userMail correo del usuario.
 * @param userPassword password del usuario.
 */
data class BiometricCredentials(
    @SerializedName("userMail")
    var userMail: String,
    @SerializedName("userPassword")
    var userPassword: String
) : Serializable
