/*
 * Smaller ticket payload holding the QR, the time limit and the activation and server dates, under
 * the same JSON keys that APIGetTicketInfo uses.
 */
package com.taltaro.data.api.model.ticketgeneration

import com.google.gson.annotations.SerializedName

data class APITicketActivation(
    @SerializedName("qr") val qr: String? = null,
    @SerializedName("tiempo_limite") val time_limit: Int? = null,
    @SerializedName("fecha_activacion") val activation_date: String? = null,
    @SerializedName("fecha_servidor") val server_date: String? = null,
)
