/*
 * Invokable use case that forwards a stop id to getStopTimes and returns its result unchanged.
 */
package com.taltaro.domain.stoptimes

import com.taltaro.data.network_source.stoptimes.di.StopTimesGMApi
import javax.inject.Inject

class StopTimesUseCase
@Inject constructor(private val api: StopTimesGMApi) {
    suspend operator fun invoke(idStop: Int) = api.getStopTimes(idStop)

}
