/*
 * Runs the SchedulesApi call inside safeCall, which it gets by delegation from
 * RetrofitServiceImpl, so getSchedules returns a nullable APISchedules and not the client's
 * non-null type.
 */
package com.taltaro.data.network_source.schedules

import com.taltaro.data.api.model.schedules.APISchedules
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class SchedulesService @Inject constructor(
    private val client: SchedulesApi,
) : RetrofitService by RetrofitServiceImpl() {
    suspend fun getSchedules(
        idLine: Int,
    ): APISchedules? = safeCall {
        client.getSchedules(
            idLine,
        )
    }
}
