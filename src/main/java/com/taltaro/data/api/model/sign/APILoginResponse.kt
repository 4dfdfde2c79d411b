/*
 * Gson model of a token response in which all four fields, including userID and expiresIn, are
 * typed as String.
 */
package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

data class APILoginResponse(

    @SerializedName("userID") var userID: String,

    @SerializedName("access_token")
    var accessToken: String,

    @SerializedName("token_type")
    var tokenType: String,

    @SerializedName("expires_in")
    var expiresIn: String,
)
