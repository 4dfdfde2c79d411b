/*
 * Lists the points of one route, read by Gson from the "Punto" array.
 */
package com.taltaro.data.api.model.linestraced

import com.google.gson.annotations.SerializedName

data class APIRoute(
    @SerializedName("Punto")
    var punto: ArrayList<APIPoint>
)
