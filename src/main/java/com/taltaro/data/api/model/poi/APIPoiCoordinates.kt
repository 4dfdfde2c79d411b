/*
 * Latitude and longitude of a point of interest, held as nullable strings that default to empty.
 */
package com.taltaro.data.api.model.poi

import com.google.gson.annotations.SerializedName

data class APIPoiCoordinates(
    @SerializedName ("latitude")
    var lat: String? = "",

    @SerializedName ("longitude")
    var lon: String? = ""
)
