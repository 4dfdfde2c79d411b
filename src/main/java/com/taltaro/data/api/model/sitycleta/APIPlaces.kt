/*
 * Describes one place record in a Sitycleta API response, mapped by Gson from a JSON object. Each
 * constructor property takes its value from the JSON key named in its SerializedName annotation,
 * so the Kotlin names can change without changing which keys are read. The strings are the JSON
 * keys as they stand.
 */
package com.taltaro.data.api.model.sitycleta

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Gson fills fields by reflection, so a key missing from the JSON leaves null or zero even in
 * non-null types. The bike_types object maps to String keys and Int values.
 */
data class APIPlaces (
     @SerializedName("uid")
     val uid: Int,

     @SerializedName("lat")
     val lat: Double,

     @SerializedName("lng")
     val lng: Double,

     @SerializedName("name")
     val name: String,

     @SerializedName("bikes_available_to_rent")
     val bikes_available_to_rent: Int,

     @SerializedName("bike_racks")
     val bike_racks: Int,

     @SerializedName("free_racks")
     val free_racks: Int,

     @SerializedName("bike")
     val bike: Boolean,

     @SerializedName("address")
     val address: String,

     @SerializedName("spot")
     val spot: Boolean,

     @SerializedName("number")
     val number: Int,

     @SerializedName("booked_bikes")
     val booked_bikes: Int,

     @SerializedName("bikes")
     val bikes: Int,

     @SerializedName("special_racks")
     val special_racks: Int,

     @SerializedName("free_special_racks")
     val free_special_racks: Int,

     @SerializedName("maintenance")
     val maintenance: Boolean,

     @SerializedName("terminal_type")
     val terminal_type: String,

     @SerializedName("bike_numbers")
     val bike_numbers: List<Int>,

     @SerializedName("bike_types")
     val bike_types: HashMap<String, Int>,

     @SerializedName("place_type")
     val place_type: String,

     @SerializedName("rack_locks")
     val rack_locks: Boolean

)
