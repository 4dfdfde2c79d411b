/*
 * Gson maps one coordinate pair here, and an absent key leaves its value null.
 */
package com.taltaro.data.api.model.linestraced

import com.google.gson.annotations.SerializedName

data class APIPoint(
    @SerializedName("Lat")
    var lat: Double? = null,
    @SerializedName("Lon")
    var lon: Double? = null
)
