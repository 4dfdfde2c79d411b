/*
 * Gson maps the same-named JSON keys into the type, name, colour and polyline strings;
 * Serializable lets the whole variant be serialized.
 */
package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GMVariant(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("polyline")
    val polyline: ArrayList<String>
): Serializable
