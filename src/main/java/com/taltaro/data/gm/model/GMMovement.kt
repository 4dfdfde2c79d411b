/*
 * Holds a movement record; every field defaults to null, and only date and usedDate are mutable.
 */
package com.taltaro.data.gm.model

data class GMMovement(
    val ticketID: Int? = null,
    var date: String? = null,
    var usedDate: String? = null,
    val type: String? = null,
    val amount: String? = null,
    val topUpStatus: String? = null,
    val line: String? = null
)
