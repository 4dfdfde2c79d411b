/*
 * Wraps a parking response: an error code, an optional message and the list of parking rows.
 */
package com.taltaro.data.api.model.parkings

import com.google.gson.annotations.SerializedName

data class APIResponseParkings(
    @SerializedName("error")
    val errorNumber: Int,

    @SerializedName("mensaje_error")
    val errorMessage: String? = "",

    @SerializedName("filas")
    val parkingInfo: ArrayList<APIParkingInfo>
)
