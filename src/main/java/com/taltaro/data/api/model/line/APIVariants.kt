package com.taltaro.data.api.model.line

import com.google.gson.annotations.SerializedName

/**
 * One variant of a line as the line detail JSON gives it; mapped one to one to GMVariant.
 */
data class APIVariants(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("polyline")
    val polyline: ArrayList<String>
)
