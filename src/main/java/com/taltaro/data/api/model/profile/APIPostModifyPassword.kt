/*
 * Request body for a password change that sends the account email with the current and the new
 * password.
 */
package com.taltaro.data.api.model.profile

import com.google.gson.annotations.SerializedName

data class APIPostModifyPassword(
        @SerializedName("email")
        var email: String,
        @SerializedName("clave")
        var password: String,
        @SerializedName("clave_nueva")
        var newPassword: String
)
