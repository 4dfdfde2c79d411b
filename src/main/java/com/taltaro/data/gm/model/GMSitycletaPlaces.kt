/*
 * Describes one bike station's position, name, rack count and bikes available to rent; every field
 * defaults to null, so any may be absent.
 */
package com.taltaro.data.gm.model

import java.util.HashMap

data class GMSitycletaPlaces(
    val uid: Int? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val name: String? = null,
    val bikes_available_to_rent: Int? = null,
    val bike_racks: Int? = null,
    val number: Int? = null,
    val type: HashMap<String, Int>? = null
)
