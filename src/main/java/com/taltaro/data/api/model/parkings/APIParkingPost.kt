/*
 * Request body carrying a service name and credentials, which Gson writes under the annotated
 * keys.
 */
package com.taltaro.data.api.model.parkings

import com.google.gson.annotations.SerializedName

data class APIParkingPost(

    @SerializedName("servicio")
    var service: String,

    @SerializedName("user")
    var user: String,

    @SerializedName("passwd")
    var passwd: String
)
