/*
 * Maps one fare record from the API through Gson, with each property tied by @SerializedName to a
 * Spanish-named JSON key and texts split into _es and _en pairs. Amounts, recharge limits and the
 * card price arrive as strings, and only active is numeric.
 */
package com.taltaro.data.api.model.rates

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use, and any key absent from the JSON leaves its property null.
 */
data class APIRates(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("nombre_es")
    val name_es: String? = null,

    @SerializedName("nombre_en")
    val name_en: String? = null,

    @SerializedName("importe")
    val amount: String? = null,

    @SerializedName("importeinfoextra_es")
    val amountInfoExtra_es: String? = null,

    @SerializedName("importeinfoextra_en")
    val amountInfoExtra_en: String? = null,

    @SerializedName("viajes_es")
    val travels_es: String? = null,

    @SerializedName("viajes_en")
    val travels_en: String? = null,

    @SerializedName("recargaminima")
    val minRecharge: String? = null,

    @SerializedName("recargamaxima")
    val maxRecharge: String? = null,

    @SerializedName("pvptarjeta")
    val pvpCard: String? = null,

    @SerializedName("info_es")
    val info_es: String? = null,

    @SerializedName("info_en")
    val info_en: String? = null,

    @SerializedName("infoampliada_es")
    val extendedInfo_es: String? = null,

    @SerializedName("infoampliada_en")
    val extendedInfo_en: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("ruta_imagen")
    val imagePath: String? = null,

    @SerializedName("activo")
    val active: Int? = null
)
