/*
 * Wraps the "Movimientos" array as a list of transactions, with no page count.
 */
package com.taltaro.data.api.model.movementHistory

import com.google.gson.annotations.SerializedName

data class APITransactions(
    @SerializedName("Movimientos") var transactions: ArrayList<APITransaction>
)
