/*
 * Point of interest parsed by Gson, with nested coordinates and contact objects and an optional
 * list of lines.
 */
package com.taltaro.data.api.model.poi

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it, leaving
 * keys absent from the JSON at these defaults.
 */
data class APIPoi (
    @SerializedName ("name")
    var name: String? = "",

    @SerializedName ("description")
    var description: String? = "",

    @SerializedName ("web")
    var web:String? = "",

    @SerializedName ("address")
    var address: String = "",

    @SerializedName ("coordinates")
    var coordinates: APIPoiCoordinates? = null,

    @SerializedName ("contact")
    var contact: APIPoiContact? = null,

    @SerializedName ("price")
    var price: String? = "",

    @SerializedName("imageUrl")
    var imageUrl: String? = "",

    @SerializedName("schedule")
    var schedule: String? = "",

    @SerializedName("lines")
    var lines: List<String>? = null
)
