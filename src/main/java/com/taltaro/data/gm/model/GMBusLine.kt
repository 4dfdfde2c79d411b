package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Java serialization also needs GMBusLineVariant to be Serializable, or writing a line with
 * variants fails.
 */
data class GMBusLine(
    @SerializedName("number")
    var number: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("commercial")
    var commercial: String,
    @SerializedName("colour")
    var colour: String,
    @SerializedName("operator")
    var operator: String,
    @SerializedName("variants")
    var variants: ArrayList<GMBusLineVariant>?,
    @SerializedName("date")
    var date: Date? = null
):Serializable
