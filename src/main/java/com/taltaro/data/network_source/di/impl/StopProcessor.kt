/*
 * Declares conversion of a nearest-bus-stops response into GMBusStop models, possibly null.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.neareststop.APINearestBusStops
import com.taltaro.data.gm.model.GMBusStop

interface StopProcessor {
    fun processStops(stops: APINearestBusStops?): List<GMBusStop>?
}
