package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Java serialization writes the variants too, so GMBusLineVariant and what it holds are
 * Serializable as well.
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
