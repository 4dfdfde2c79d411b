package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

/**
 * Body that asks for a new code (or password) to be sent to the email.
 */
data class APIResendVerificationCodePost(
    @SerializedName("email")
    var email: String
)
