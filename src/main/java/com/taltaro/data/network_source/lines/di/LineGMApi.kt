/*
 * Contract for loading a single bus line by identifier, possibly null.
 */
package com.taltaro.data.network_source.lines.di

import com.taltaro.data.gm.model.GMBusLineN

interface LineGMApi {

    suspend fun getBusLine(line: String): GMBusLineN?

}
