/*
 * Gson writes these fields under the annotated JSON keys, sending a service name, the user
 * credentials and one parking id.
 */
package com.taltaro.data.api.model.parkingoccupation

import com.google.gson.annotations.SerializedName

data class APIParkingOccupationPost(
    @SerializedName("servicio")
    var service: String,
    @SerializedName("user")
    var user: String,
    @SerializedName("passwd")
    var passwd: String,
    @SerializedName("aparcamiento")
    var parkingId: Int
)
