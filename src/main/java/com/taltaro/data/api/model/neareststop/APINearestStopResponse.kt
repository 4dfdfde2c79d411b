/*
 * Holds the "Parada" array, each element decoded as an APINearestBusStop.
 */
package com.taltaro.data.api.model.neareststop

import com.google.gson.annotations.SerializedName

data class APINearestStopResponse(
    @SerializedName("Parada") val nearestBusStops: ArrayList<APINearestBusStop>,
)
