/*
 * Gson model for a single stop on a line, giving its number, name, coordinates, node and the
 * variants that serve it.
 */
package com.taltaro.data.api.model.line

import com.google.gson.annotations.SerializedName

data class APILineStops(
    @SerializedName("number")
    val number: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("node")
    val node: String,
    @SerializedName("variants")
    val variants: List<String>,
)
