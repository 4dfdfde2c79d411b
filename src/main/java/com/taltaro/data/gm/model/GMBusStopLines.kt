/*
 * Serializable stop record; arrivals, distance and name default to an empty list, zero and empty.
 */
package com.taltaro.data.gm.model

data class GMBusStopLines(
    var code: Int,
    val coordinates: Coordinates,
    var order: Int,
    val description: String,
    var linesArrival: List<GMBusStopArrivalLines> = arrayListOf(),
    var distance: Float = 0f,
    var name: String = ""
) : java.io.Serializable
