/*
 * Pairs a name with a read-only list of arrival records.
 */
package com.taltaro.data.gm.model

data class GMBusStopArrivalTime(
    val name: String,
    val arrivalTimes: List<GMBusStopArrivalLines>
)
