/*
 * Converts an acquired-titles API response into a GMResponseAcquiredTitle by mapping each API
 * entry, field by field, into a GMAcquiredTitle. A null response or a null title list gives a
 * response that wraps an empty list.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.acquiredTitles.APIAcquiredTitle
import com.taltaro.data.api.model.acquiredTitles.APIAcquiredTitles
import com.taltaro.data.gm.model.GMAcquiredTitle
import com.taltaro.data.gm.model.GMResponseAcquiredTitle
import javax.inject.Inject

class AcquiredTitlesProcessorImpl @Inject constructor() : AcquiredTitlesProcessor {

    override fun processAcquiredTitles(acquiredTitles: APIAcquiredTitles?): GMResponseAcquiredTitle =
        GMResponseAcquiredTitle(acquiredTitles?.acquiredTitles?.mapNotNull { toGMAcquiredTitles(it) } ?: emptyList())

    /**
     * Copies the six fields unchanged. Any exception while building the result is printed and
     * turned into null, so mapNotNull in processAcquiredTitles drops only that entry.
     */
    private fun toGMAcquiredTitles(lineas: APIAcquiredTitle): GMAcquiredTitle? {
        return try {
            GMAcquiredTitle(
                acquiredTitleID = lineas.acquiredTitleID,
                titleTypeID = lineas.titleTypeID,
                name = lineas.name,
                topUpPrices = lineas.topUpPrices,
                ticketPrice = lineas.ticketPrice,
                cardType = lineas.cardType
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
