/*
 * Gson reads an error number, an error message that may be null, and the list of occupation
 * records into one response object.
 */
package com.taltaro.data.api.model.parkingoccupation

import com.google.gson.annotations.SerializedName

data class APIResponseParkingOccupation(
    @SerializedName("error")
    val errorNumber: Int,
    @SerializedName("mensaje_error")
    val errorMessage: String? = "",
    @SerializedName("ocupacion")
    val parkingInfo: ArrayList<APIParkingOccupationInfo>
)
