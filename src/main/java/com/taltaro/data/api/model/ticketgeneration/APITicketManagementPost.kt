/*
 * Gson request body: userID is required, adquiredTitleID defaults to null.
 */
package com.taltaro.data.api.model.ticketgeneration

import com.google.gson.annotations.SerializedName

data class APITicketManagementPost(
    @SerializedName("userID")
    var userID: Int,
    @SerializedName("tituloAdquiridoID")
    var adquiredTitleID: Int? = null
)
