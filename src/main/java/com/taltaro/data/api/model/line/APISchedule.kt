/*
 * Gson model for one schedule entry, tying a node and variant to a time, a tipology and a colour.
 */
package com.taltaro.data.api.model.line

import com.google.gson.annotations.SerializedName

data class APISchedule(
    @SerializedName("node")
    val node: String,
    @SerializedName("tipology")
    val tipology: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("variant")
    val variant: String,
)
