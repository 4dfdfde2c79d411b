/*
 * Error reply bound by Gson; the status and message properties have no defaults.
 */
package com.taltaro.data.api.model.ticketgeneration

import com.google.gson.annotations.SerializedName

data class APITicketManagementErrorResponse(

    @SerializedName("estado")
    var status: String,

    @SerializedName("mensaje")
    var message: String

)
