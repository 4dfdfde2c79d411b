/*
 * Gson-mapped body with an Int user ID, an email and a password that is sent under the JSON key
 * "clave".
 */
package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

data class APIDeleteUserPost(
    @SerializedName("userID")
    var userID: Int,
    @SerializedName("email")
    var email: String,

    @SerializedName("clave")
    var password: String
)
