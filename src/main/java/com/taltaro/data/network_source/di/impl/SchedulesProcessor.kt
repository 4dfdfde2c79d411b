/*
 * Contract for converting an optional schedules payload from the API into a nullable list of
 * domain bus line schedules.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.schedules.APISchedules
import com.taltaro.data.gm.model.GMBusLineSchedule

interface SchedulesProcessor {

    fun proccessSchedules(schedules: APISchedules?): List<GMBusLineSchedule>?
}
