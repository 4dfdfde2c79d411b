/*
 * Gson model that reads the JSON fields "estado" and "mensaje" into status and message.
 */
package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

data class APILoginErrorResponse(

    @SerializedName("estado")
    var status: String,

    @SerializedName("mensaje")
    var message: String,

    )
