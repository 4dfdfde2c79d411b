/*
 * Pairs a route with its "pos" value, and either stays null when absent.
 */
package com.taltaro.data.api.model.linestraced

import com.google.gson.annotations.SerializedName

data class APITraced(
    @SerializedName("Ruta")
    var ruta: APIRoute?,
    @SerializedName("pos")
    var pos: Int?
)
