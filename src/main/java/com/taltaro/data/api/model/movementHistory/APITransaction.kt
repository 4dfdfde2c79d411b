/*
 * One movement entry read by Gson; date, amount and both colours stay raw strings.
 */
package com.taltaro.data.api.model.movementHistory

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and transactionID defaults to -1 when built in Kotlin without it.
 */
data class APITransaction(
    @SerializedName("idTransaccion") var transactionID: Int? = -1,
    @SerializedName("fecha") var date: String? = null,
    @SerializedName("importe") var amount: String? = null,
    @SerializedName("usuario") var user: String? = null,
    @SerializedName("colorFondo") var backgroundColor: String? = null,
    @SerializedName("colorTexto") var backgroundText: String?,
)
