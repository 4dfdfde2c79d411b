/*
 * Declares the mapping from a possibly null nearest-stops API response to stop items.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.neareststop.APINearestBusStops
import com.taltaro.data.gm.model.GMBusStopLines

interface NearestStopProcessor {
    fun processNearestStop(nearestStop: APINearestBusStops?): List<GMBusStopLines>?
}
