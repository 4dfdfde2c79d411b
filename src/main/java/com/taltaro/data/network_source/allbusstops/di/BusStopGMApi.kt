/*
 * Declares the call other code uses to load every bus stop as GMBusStop models.
 */
package com.taltaro.data.network_source.allbusstops.di

import com.taltaro.data.gm.model.GMBusStop

interface BusStopGMApi {

    suspend fun getBusStops(): List<GMBusStop>
}
