package com.taltaro.data.directions.model

import com.google.gson.annotations.SerializedName

/**
 * Google Directions answer: each route holds its legs.
 */
data class APIDirections(
    @SerializedName("routes") val routes: List<Routes>?,
    @SerializedName("status") val status: String?
)

data class Routes(
    @SerializedName("legs") val legs: List<Legs>
)
