package com.taltaro.data.directions.model

import com.google.gson.annotations.SerializedName

/**
 * travelMode is "WALKING" or "TRANSIT"; polyline.points is Google's encoded polyline.
 */
data class Steps(
    @SerializedName("travel_mode") val travelMode: String?,
    @SerializedName("polyline") val polyline: Polyline?,
    @SerializedName("transit_details") val transitDetails: TransitDetails?
)

data class Polyline(
    @SerializedName("points") val points: String?
)
