/*
 * Loads bus lines by fetching the raw concessions through the service and converting them with
 * LinesConcessionsProcessor into GMBusLine objects.
 */
package com.taltaro.data.network_source.concessions.di

import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.network_source.concessions.LinesConcessionsService
import com.taltaro.data.network_source.di.impl.LinesConcessionsProcessor
import javax.inject.Inject

class LinesConcessionsApiImpl @Inject constructor(
    private val linesConcessionsApiClient: LinesConcessionsService,
    private val linesConcessionsProcessor: LinesConcessionsProcessor
) : LinesConcessionsGMApi {

    override suspend fun getLinesConcessions(cacheControlHeader: String?): List<GMBusLine> {

        val linesConcessionsApiResponse = linesConcessionsApiClient.getLinesConcessions(cacheControlHeader)
        // The processor gets the safeCall result as is, so any failure from the fetch must be
        // dealt with there.
        val linesConcessions = linesConcessionsProcessor.processLinesConcessions(linesConcessionsApiResponse)

        // A null result from the processor becomes an empty list, so this implementation never
        // returns null.
        return linesConcessions.orEmpty()
    }
}
