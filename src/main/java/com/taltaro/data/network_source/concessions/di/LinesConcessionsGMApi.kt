/*
 * Contract for loading bus lines; the nullable return allows implementations to return null.
 */
package com.taltaro.data.network_source.concessions.di

import com.taltaro.data.gm.model.GMBusLine

interface LinesConcessionsGMApi {

    suspend fun getLinesConcessions(cacheControlHeader: String?): List<GMBusLine>?

}
