/*
 * Gson fills the tickets list from the JSON "Movimientos" array of APITicket entries.
 */
package com.taltaro.data.api.model.movementHistory

import com.google.gson.annotations.SerializedName

data class APITickets (
    @SerializedName("Movimientos")
    var tickets: ArrayList<APITicket>
)
