/*
 * Gson model of a balance transfer reply, holding a numeric code and a message.
 */
package com.taltaro.data.api.model.balance_transfer

import com.google.gson.annotations.SerializedName

data class APIBalanceTransferResponse(
    @SerializedName("codigo")
    var code: Int,
    @SerializedName("mensaje")
    var message: String
)
