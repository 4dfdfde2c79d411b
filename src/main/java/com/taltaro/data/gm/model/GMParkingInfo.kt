/*
 * Parking entry whose occupation is mutable and stays null until it is assigned.
 */
package com.taltaro.data.gm.model

data class GMParkingInfo(
    val parkingId: Int?,
    val idGis: Int?,
    val name: String?,
    val coordinates: com.taltaro.data.gm.model.Coordinates?,
    var occupation: Int? = null
)
