package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.neareststop.APINearestBusStop
import com.taltaro.data.api.model.neareststop.APINearestBusStops
import com.taltaro.data.api.model.neareststop.APINearestStopResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stop code is the server's number after its leading "1"; a number with nothing after it is dropped. */
class NearestProcessorImplTest {
    @Test
    fun stopCodeRule() {
        val stops = listOf(1101, 1012, 1, 205).map { APINearestBusStop(it, 28.1, "Stop $it", -15.4) }
        val result = NearestProcessorImpl().processNearestStop(APINearestBusStops(APINearestStopResponse(ArrayList(stops))))!!
        assertEquals(listOf(101, 12, 205), result.map { it.code })
        assertEquals("Stop 1101", result.first().name)
    }
}
