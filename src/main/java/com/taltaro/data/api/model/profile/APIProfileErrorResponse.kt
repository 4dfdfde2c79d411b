/*
 * Holds the status and message taken from an error response body.
 */
package com.taltaro.data.api.model.profile

import com.google.gson.annotations.SerializedName

data class APIProfileErrorResponse(
        @SerializedName("estado")
        var status: String,
        @SerializedName("mensaje")
        var message: String
)
