/*
 * Holds a stop's number, name and coordinates; every field defaults to null.
 */
package com.taltaro.data.gm.model

data class GMNearestStop(
    val number: Int? = null,
    val lat: Double? = null,
    val name: String? = null,
    val lon: Double? = null
)
