/*
 * Gson model of a sign-in verification request whose fields map to JSON keys "email", "clave" and
 * "clave_verificacion".
 */
package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

data class APIVerificationCodePost(

    @SerializedName("email")
    var email: String,
    @SerializedName("clave")
    var password: String,
    @SerializedName("clave_verificacion")
    var verificationCode: String

)
