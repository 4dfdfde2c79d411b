/*
 * Loads POIs through PoisService, converts them with PoiProcessor and exposes them as a non-null
 * GMPOI list.
 */
package com.taltaro.data.network_source.poi.di

import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.network_source.di.impl.PoiProcessor
import com.taltaro.data.network_source.poi.PoisService
import javax.inject.Inject

class PoisAPIImpl @Inject constructor(private val poisApiClient: PoisService, private val poisProccessor: PoiProcessor) : PoisGMApi {

    override suspend fun getPois(): List<GMPOI> {
        val list = poisApiClient.getPois()
        // orEmpty turns a null from the processor into an empty list.
        return poisProccessor.processPoi(list).orEmpty()
    }
}
