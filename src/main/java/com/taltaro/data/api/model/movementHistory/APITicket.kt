/*
 * Describes one ticket movement parsed by Gson, mapping Spanish JSON keys onto English property
 * names.
 */
package com.taltaro.data.api.model.movementHistory

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without arguments, ticketID and ticketState start at -1 and timeLimit at 0.
 */
data class APITicket(
    @SerializedName("ticketID")
    var ticketID: Int? = -1,
    @SerializedName("fecha_compra")
    var date: String? = null,
    @SerializedName("fecha_uso")
    var usedDate: String? = null,
    @SerializedName("estado_ticket")
    var ticketState: Int? = -1,
    @SerializedName("precio")
    var price: String? = null,
    @SerializedName("tiempo_limite")
    var timeLimit: Int? = 0,
    @SerializedName("comercialConcesion")
    var line: String? = null
)
