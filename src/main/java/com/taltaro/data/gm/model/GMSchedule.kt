/*
 * Holds one schedule entry, with Gson filling each non-null string property from the JSON key
 * named in its SerializedName annotation.
 */
package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GMSchedule(
    @SerializedName("node") val node: String,
    @SerializedName("tipology") val tipology: String,
    @SerializedName("time") val time: String,
    @SerializedName("color") val color: String,
    @SerializedName("variant") val variant: String
): Serializable
