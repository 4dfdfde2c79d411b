/*
 * A contract that returns GMBusLineSchedule models for one line id.
 */
package com.taltaro.data.network_source.schedules.di

import com.taltaro.data.gm.model.GMBusLineSchedule

interface SchedulesGMApi {
    suspend fun getSchedules(
        idLine: Int,
    ): List<GMBusLineSchedule>
}
