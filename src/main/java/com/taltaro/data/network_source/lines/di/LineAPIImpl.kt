/*
 * Fetches one line via LineService, then LineProcessor turns the service result into a GMBusLineN,
 * possibly null.
 */
package com.taltaro.data.network_source.lines.di

import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.network_source.di.impl.LineProcessor
import com.taltaro.data.network_source.lines.LineService
import javax.inject.Inject

class LineAPIImpl @Inject constructor(
    private val lineApiClient: LineService,
    private val lineProcessor: LineProcessor
) : LineGMApi {

    /**
     * Any null from the processor reaches the caller unchanged.
     */
    override suspend fun getBusLine(line: String): GMBusLineN? = lineProcessor.processLine(lineApiClient.getLine(line))

}
