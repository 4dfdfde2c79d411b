/*
 * Declares conversion of a traced-lines response, possibly null, into a list of GMBusLineVariant.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.linestraced.APILinesTraced
import com.taltaro.data.gm.model.GMBusLineVariant

interface TracedProcessor {
    fun proccessTraced(lines: APILinesTraced?): List<GMBusLineVariant>
}
