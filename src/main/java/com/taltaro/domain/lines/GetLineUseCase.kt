/*
 * Fetches one bus line for the given line string through the injected API. A null result is passed
 * straight through.
 */
package com.taltaro.domain.lines

import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.network_source.lines.di.LineGMApi
import javax.inject.Inject

class GetLineUseCase @Inject constructor(private val api: LineGMApi) {

    suspend operator fun invoke(
        line:String
    ): GMBusLineN? {
        return api.getBusLine(line=line)
    }
}
