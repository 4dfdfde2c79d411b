/*
 * Favourite line record whose Gson keys match field names; only userID is nullable, defaulting to
 * null.
 */
package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName

data class GMFavoriteLine(

    @SerializedName("userID")
    var userID: String? = null,

    @SerializedName("number")
    var number: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("commercial")
    var commercial: String
)
