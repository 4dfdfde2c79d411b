/*
 * Parking result with a nullable error number and message beside a required, non-null list of
 * parking entries.
 */
package com.taltaro.data.gm.model

data class GMParkingResponse(
    val errorNumber: Int?,
    val errorMessage: String?,
    val gmParkingInfo: ArrayList<GMParkingInfo>
)
