package com.taltaro.data.network_source.schedules.di

import com.taltaro.data.gm.model.GMBusLineSchedule
import com.taltaro.data.network_source.di.impl.SchedulesProcessor
import com.taltaro.data.network_source.schedules.SchedulesService
import javax.inject.Inject

class SchedulesAPIImpl @Inject constructor(
    private val schedulesApiClient: SchedulesService,
    private val variansProccessor: SchedulesProcessor,
) : SchedulesGMApi {
    override suspend fun getSchedules(
        idLine: Int,
    ): List<GMBusLineSchedule> {
        val apiSchedules = schedulesApiClient.getSchedules(
            idLine,
        )
        // apiSchedules is nullable and the processor receives it unchanged; its null becomes an
        // empty list here.
        return variansProccessor.proccessSchedules(apiSchedules).orEmpty()
    }
}
