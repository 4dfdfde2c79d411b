/*
 * Declares the mapping from a possibly null acquired-titles API response to a non-null
 * GMResponseAcquiredTitle.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.acquiredTitles.APIAcquiredTitles
import com.taltaro.data.gm.model.GMResponseAcquiredTitle

interface AcquiredTitlesProcessor {
    fun processAcquiredTitles(acquiredTitles: APIAcquiredTitles?): GMResponseAcquiredTitle
}
