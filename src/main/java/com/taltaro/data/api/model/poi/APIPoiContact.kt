/*
 * Phone and email for a point of interest, both nullable and defaulting to empty strings.
 */
package com.taltaro.data.api.model.poi

import com.google.gson.annotations.SerializedName

data class APIPoiContact(
    @SerializedName("phone")
    var phone: String? = "",

    @SerializedName("email")
    var email: String? = ""
)
