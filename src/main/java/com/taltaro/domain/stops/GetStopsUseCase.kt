/*
 * Invokable use case that calls getBusStops with no arguments and returns its result.
 */
package com.taltaro.domain.stops

import com.taltaro.data.network_source.allbusstops.di.BusStopGMApi
import javax.inject.Inject

class GetStopsUseCase
@Inject constructor(
    private val api: BusStopGMApi
) {
    suspend operator fun invoke() = api.getBusStops()
}
