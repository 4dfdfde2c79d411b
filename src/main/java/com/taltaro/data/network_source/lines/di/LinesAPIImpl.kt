/*
 * Queries nearby lines through LinesService, converts the service result with LinesProcessor and
 * guarantees a non-null list.
 */
package com.taltaro.data.network_source.lines.di

import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.network_source.di.impl.LinesProcessor
import com.taltaro.data.network_source.lines.LinesService
import javax.inject.Inject

class LinesAPIImpl @Inject constructor(
    private val linesApiClient: LinesService,
    private val linesProcessor: LinesProcessor
) : LinesGMApi {

    /**
     * processLines may return null; orEmpty turns that into an empty list.
     */
    override suspend fun getBusLines(lat: Double, lon: Double, dist: Int): List<GMBusLine> =
        linesProcessor.processLines(linesApiClient.getBusLines(lat, lon, dist)).orEmpty()
}
