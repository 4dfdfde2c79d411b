/*
 * Pairs a numeric code with a message text; both fields are mutable.
 */
package com.taltaro.data.gm.model

data class GMBalanceTransferResponse(
    var codigo: Int,
    var message: String
)
