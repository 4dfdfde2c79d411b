/*
 * Gson request body for a balance transfer, holding the receiver key, the acquired title ID and
 * the amount as text.
 */
package com.taltaro.data.api.model.balance_transfer

import com.google.gson.annotations.SerializedName

data class APIBalanceTransferPost(
    @SerializedName("dni_receptor")
    var phoneNumber: String,
    @SerializedName("tituloAdquiridoID")
    var titleID: Int,
    @SerializedName("saldo")
    var amount: String
)
