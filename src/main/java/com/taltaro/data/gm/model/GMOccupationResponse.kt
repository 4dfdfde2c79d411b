/*
 * Holds a line code, arrival time text and stop occupation, each optional.
 */
package com.taltaro.data.gm.model

data class GMOccupationResponse (

    val lineCode: String? = null,
    val arrivalDateTime: String? = null,
    val stopOccupation: Int? = null

        )
