/*
 * Holds one bus stop: its number, name and coordinates, an optional date, and an isOpen flag that
 * is false unless it is set.
 */
package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * isOpen has no SerializedName, so Gson matches it by its field name.
 */
data class GMBusStop(
    @SerializedName("number")
    var number: Int,

    @SerializedName("latitude")
    var latitude: Double,

    @SerializedName("name")
    var name: String,

    @SerializedName("longitude")
    var longitude: Double,

    @SerializedName("date")
    var date: Date? = null,
    var isOpen: Boolean = false
): Serializable
