/*
 * Contract for loading stop occupation between two date-time strings for one bus stop code,
 * authorised by key, as GMOccupationResponse models.
 */
package com.taltaro.data.network_source.occupation.di

import com.taltaro.data.gm.model.GMOccupationResponse

interface OccupationGMApi {
    abstract suspend fun getOccupation(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ): List<GMOccupationResponse>
}
