package com.taltaro.data.api.model.busvariants

import com.google.gson.annotations.SerializedName

/***
 * Archivo que contiene la entidad para obtener el saldo
 * asociado a una tarjeta de usuario
 * **/
data class APIUserCardBalance(
    @SerializedName("codigo")
    val codigo: String,
    @SerializedName("saldo")
    val saldo: String,
    @SerializedName("fecha")
    val fecha: String

)
