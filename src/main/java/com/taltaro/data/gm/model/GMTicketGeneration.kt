/*
 * Carries a generated ticket's QR string, time limit, activation and server dates, balance and
 * price; only ticket_id is mutable, and every field defaults to null.
 */
package com.taltaro.data.gm.model

import java.io.Serializable

data class GMTicketGeneration(
    val qr: String? = null,
    val time_limit: Int? = null,
    val activation_date: String? = null,
    val server_date: String? = null,
    var ticket_id: Int? = null,
    val balance: String? = null,
    val price: String? = null
) : Serializable
