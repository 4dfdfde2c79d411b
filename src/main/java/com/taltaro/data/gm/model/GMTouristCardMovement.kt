package com.taltaro.data.gm.model

/**
 * @param date movement's date
 * @param line trip line
 * @param vehicle trip vehicle
 * @param stop trip stop
 */
data class GMTouristCardMovement  (
    val date: String? = null,
    val line: Int? = null,
    val vehicle: Int? = null,
    val stop: Int? = null
)
