package com.taltaro.data.directions.model

import com.google.gson.annotations.SerializedName

data class Legs(
    @SerializedName("arrival_time") val arrivalTime: TimeValue?,
    @SerializedName("departure_time") val departureTime: TimeValue?,
    @SerializedName("steps") val steps: List<Steps>
)

/**
 * value is in seconds since the epoch; text is the local time as Google writes it.
 */
data class TimeValue(
    @SerializedName("text") val text: String?,
    @SerializedName("time_zone") val timeZone: String?,
    @SerializedName("value") val value: Long?
)
