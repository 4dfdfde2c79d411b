/*
 * Gson maps a JSON object with Spanish keys onto these nullable fields, and any key that is
 * missing stays null.
 */
package com.taltaro.data.api.model.occupation

import com.google.gson.annotations.SerializedName

data class APIOcuppation(
    @SerializedName("codLinea")
    var lineCode: String?=null,
    @SerializedName("ocupacionParada")
    var stopOccupation: Int?=null,
    @SerializedName("fechaHoraLlegada")
    var arrivalDateTime: String?=null
)
