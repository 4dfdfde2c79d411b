/*
 * Declares the mapping from a possibly null lines-concessions API response to bus lines.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.linesconcessions.APILinesConcessions
import com.taltaro.data.gm.model.GMBusLine

interface LinesConcessionsProcessor {
    fun processLinesConcessions(linesConcessions: APILinesConcessions?): List<GMBusLine>?
}
