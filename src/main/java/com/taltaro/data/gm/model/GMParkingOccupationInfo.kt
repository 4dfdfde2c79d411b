/*
 * One occupation reading for a parking id, with its date as text.
 */
package com.taltaro.data.gm.model

data class GMParkingOccupationInfo(

    val parkingId: Int?,
    val date: String?,
    val occupation: Int?
)
