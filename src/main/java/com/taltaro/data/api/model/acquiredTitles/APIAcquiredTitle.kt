/*
 * Holds one acquired title as Gson reads it from JSON, mapping each serialized key onto a nullable
 * property.
 */
package com.taltaro.data.api.model.acquiredTitles

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing JSON key yields null.
 */
data class APIAcquiredTitle(

    @SerializedName("tituloAdquiridoID")
    var acquiredTitleID: Int? = null,

    @SerializedName("tituloID")
    var titleTypeID: Int? = null,

    @SerializedName("nombre")
    var name: String? = null,

    @SerializedName("PreciosRecargas")
    var topUpPrices: List<String>? = null,

    @SerializedName("precioTicket")
    var ticketPrice: String? = null,

    @SerializedName("tarjeta_tipo")
    var cardType: String? = null

)
