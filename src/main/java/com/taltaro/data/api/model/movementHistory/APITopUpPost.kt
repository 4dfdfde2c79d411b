package com.taltaro.data.api.model.movementHistory

import com.google.gson.annotations.SerializedName

/**
 * Modelo para la informacion de la llamada para la informacion del api.
 */
data class APITopUpPost(
    @SerializedName("user")
    var user_name: String,
    @SerializedName("pass")
    var user_pass: String,
    @SerializedName("tarjeta")
    var card: String,
    @SerializedName("movimientos")
    var movements: Int,
    @SerializedName("pagina")
    var page: Int,
)
