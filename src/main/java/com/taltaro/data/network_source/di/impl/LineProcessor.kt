/*
 * Declares the mapping from a possibly null API bus line to GMBusLineN.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.line.APILine
import com.taltaro.data.gm.model.GMBusLineN

interface LineProcessor {
    fun processLine(line: APILine?): GMBusLineN?
}
