/*
 * Serializable route: a list of coordinate points paired with a position string.
 */
package com.taltaro.data.gm.model

data class GMRoutes(val points: List<Coordinates>, val position: String) : java.io.Serializable
