/*
 * Invokable use case that forwards a line id to getSchedules and returns its result unchanged.
 */
package com.taltaro.domain.schedules

import com.taltaro.data.network_source.schedules.di.SchedulesGMApi
import javax.inject.Inject

class GetSchedulesUseCase @Inject constructor(
    private val api: SchedulesGMApi
) {
    suspend operator fun invoke(idLine: Int) = api.getSchedules(idLine = idLine)
}
