/*
 * Gson body pairing an email with "clave", where the Kotlin property keeps the JSON name.
 */
package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

data class APIReactivateUserPost(

    @SerializedName("email")
    var email: String,

    @SerializedName("clave")
    var clave: String
)
