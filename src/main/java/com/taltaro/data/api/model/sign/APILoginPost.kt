package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

/**
 * Login body: the password goes out under the key "clave".
 */
data class APILoginPost(
    @SerializedName("email")
    var email: String,

    @SerializedName("clave")
    var password: String
)
