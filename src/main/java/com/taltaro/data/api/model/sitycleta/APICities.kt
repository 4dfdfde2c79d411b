/*
 * Gson model of one city record, holding map position and zoom, several bike counts, a flag for
 * returning only at official places, a website, and a nested list of APIPlaces entries. Each
 * property binds to the JSON key given in its @SerializedName annotation, so a property name can
 * differ from its key.
 */
package com.taltaro.data.api.model.sitycleta

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "break" is bound to property breakk because break is a hard keyword in Kotlin;
 * refresh_rate is declared as a String, not a number.
 */
data class APICities(
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("zoom")
    val zoom: Int,
    @SerializedName("maps_icon")
    val maps_icon: String,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("break")
    val breakk: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("num_places")
    val num_places: Int,
    @SerializedName("refresh_rate")
    val refresh_rate: String,
    @SerializedName("booked_bikes")
    val booked_bikes: Int,
    @SerializedName("set_point_bikes")
    val set_point_bikes: Int,
    @SerializedName("available_bikes")
    val available_bikes: Int,
    @SerializedName("return_to_official_only")
    val return_to_official_only: Boolean,
    @SerializedName("website")
    val website: String,
    @SerializedName("places")
    val places: List<APIPlaces>
)
