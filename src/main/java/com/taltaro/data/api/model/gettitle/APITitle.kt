/*
 * Gson model for a title lookup response, mapping the service's Spanish JSON keys onto English
 * property names.
 */
package com.taltaro.data.api.model.gettitle

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor; a response missing
 * a key keeps that default, such as an empty pricesRefills list.
 */
data class APITitle(
    @SerializedName("tituloAdquiridoID")
    var titleAcquiredID: Int? = null,
    @SerializedName("tituloID")
    var titleID: Int? = null,
    @SerializedName("nombre")
    var name: String? = null,
    @SerializedName("PreciosRecargas")
    var pricesRefills: ArrayList<String> = ArrayList(),
    @SerializedName("precioTicket")
    var priceTicket: String? = null,
    @SerializedName("codigo")
    var code: Int? = null,
    @SerializedName("mensaje")
    var message: String? = null,
    @SerializedName("tarjeta_tipo")
    var cardType: String? = null
)
