package com.taltaro.data.directions.model

import com.google.gson.annotations.SerializedName

/**
 * color is "#RRGGBB" or absent.
 */
data class Line(
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("color") val color: String?
)
