/*
 * Holds a ticket-generation reply that Gson parses, binding each property to the JSON key in its
 * annotation.
 */
package com.taltaro.data.api.model.ticketgeneration

import com.google.gson.annotations.SerializedName

/**
 * Defaults of null leave absent keys as null.
 */
data class APITicketGeneration(
    @SerializedName("qr")
    var qr: String? = null,

    @SerializedName("tiempo_limite")
    var time_limit: Int? =null,

    @SerializedName("fecha_activacion")
    var activation_date: String? =null,

    @SerializedName("fecha_servidor")
    var server_date: String? =null,

    @SerializedName("ticketID")
    var ticketID: Int? =null,

    @SerializedName("saldo")
    var balance: String? =null,

    @SerializedName("precio")
    var price: String? =null,
    )
