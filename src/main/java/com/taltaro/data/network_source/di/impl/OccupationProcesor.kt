/*
 * Contract for mapping an optional list of API occupation records to domain responses, keeping
 * null input as null.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.occupation.APIOcuppation
import com.taltaro.data.gm.model.GMOccupationResponse

interface OccupationProcesor {
    fun processOccupation(
        occupation: List<APIOcuppation>?
    ): List<GMOccupationResponse>?
}
