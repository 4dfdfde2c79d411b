/*
 * Holds one top-up entry from the movement history, mapped by Gson from Spanish JSON keys.
 */
package com.taltaro.data.api.model.movementHistory

import com.google.gson.annotations.SerializedName

/**
 * Amount and date are kept as text, not as numbers.
 */
data class APITopUp(
    @SerializedName("pedidoID")
    val orderID: String,
    @SerializedName("fecha")
    val date: String,
    @SerializedName("importe")
    val amount: String,
    @SerializedName("estado")
    val status: String,
    @SerializedName("textoErrorRedsys")
    val redsysTextError: String,

    )
