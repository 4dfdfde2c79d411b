/*
 * One bus line entry that Gson reads from capitalized JSON keys, with the line number and color
 * kept as plain strings.
 */
package com.taltaro.data.api.model.buslines

import com.google.gson.annotations.SerializedName

data class APILineas(
    @SerializedName("NumeroLinea")
    val numeroLinea: String,
    @SerializedName("NombreLinea")
    val nombreLinea: String,
    @SerializedName("Comercial")
    val comercial: String,
    @SerializedName("Color")
    val color: String,
    @SerializedName("Operadora")
    val operadora: String
)
