/*
 * Declares the mapping from a possibly null bus lines API response to GMBusLine items.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.buslines.APIBusLines
import com.taltaro.data.gm.model.GMBusLine

interface LinesProcessor {
    fun processLines(lines: APIBusLines?): List<GMBusLine>?
}
