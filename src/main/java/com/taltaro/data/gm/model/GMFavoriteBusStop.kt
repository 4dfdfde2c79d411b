/*
 * Gson maps each field to a same-named JSON key; only userID is nullable, defaulting to null.
 */
package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName

data class GMFavoriteBusStop(
    @SerializedName("number")
    var number: Int,

    @SerializedName("userID")
    var userID: String? = null,

    @SerializedName("longitude")
    var longitude: Double,

    @SerializedName("name")
    var name: String,

    @SerializedName("latitude")
    var latitude: Double
)
