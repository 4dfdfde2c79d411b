package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.schedules.APISchedules
import com.taltaro.data.gm.model.GMBusLineSchedule

interface SchedulesProcessor {

    /**
     * Unlike the other processors, this input must not be null.
     */
    fun proccessSchedules(schedules: APISchedules): List<GMBusLineSchedule>
}
