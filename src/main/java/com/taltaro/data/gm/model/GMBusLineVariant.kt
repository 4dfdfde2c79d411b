/*
 * Describes a bus-line variant with its code, name, line number, stops and optional route. Only
 * the code is renamed, from the JSON key Codigo.
 */
package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GMBusLineVariant(
    @SerializedName("Codigo")
    var code: Int,
    var variantName: String,
    val busLine: Int,
    val busStops: List<GMBusStopLines>,
    val route: GMRoutes?
) : Serializable
