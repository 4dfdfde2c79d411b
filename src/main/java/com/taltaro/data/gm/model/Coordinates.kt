/*
 * A lat and lon pair, both 0.0 by default, Serializable.
 */
package com.taltaro.data.gm.model

data class Coordinates(val lat: Double = 0.0, val lon: Double = 0.0) : java.io.Serializable
