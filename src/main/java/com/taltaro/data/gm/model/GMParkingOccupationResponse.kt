/*
 * Occupation results with optional error fields; the readings list itself is non-null.
 */
package com.taltaro.data.gm.model

data class GMParkingOccupationResponse(

    val errorNumber: Int?,
    val errorMessage: String?,
    val gmParkingInfo: ArrayList<GMParkingOccupationInfo>

    )
