/*
 * Serializable place suggestion mapped for Gson: a place id, its text and a date, each nullable
 * and null by default.
 */
package com.taltaro.milinea.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class PlacesSuggestions (
    @SerializedName("placeId")
    var placeId :String?=null,
    @SerializedName("placeText")
    var placeText:String?=null,
    @SerializedName("date")
    var date:Date?=null
):Serializable
