/*
 * Serializable record of one arriving line, in which number and colour stay mutable.
 */
package com.taltaro.data.gm.model

data class GMBusStopArrivalLines(
    val destination: String,
    var number: String,
    val arrivalTime: String,
    var colour: String = ""
) : java.io.Serializable
