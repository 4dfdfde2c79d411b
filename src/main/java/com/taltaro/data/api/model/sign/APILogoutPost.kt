package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

/**
 * Logout body: only the user id; the token travels as a query parameter.
 */
data class APILogoutPost(
    @SerializedName("userID")
    var id_user: Int
)
