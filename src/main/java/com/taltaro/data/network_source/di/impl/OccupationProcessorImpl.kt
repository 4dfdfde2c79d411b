/*
 * Maps API occupation records one by one into domain occupation responses, dropping any record
 * whose conversion throws.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.occupation.APIOcuppation
import com.taltaro.data.gm.model.GMOccupationResponse
import javax.inject.Inject

/**
 * Class that translate from API model to domein model
 */
class OccupationProcessorImpl @Inject constructor(): OccupationProcesor {

    /**
     * A null input returns null rather than an empty list; mapNotNull skips entries for which
     * toGMOccupationResponse returned null.
     */
    override fun processOccupation(occupation: List<APIOcuppation>?): List<GMOccupationResponse>? = occupation?.mapNotNull { it.toGMOccupationResponse }

    /**
     * Exceptions are printed and turned into null so a single bad record is left out.
     */
    private val APIOcuppation.toGMOccupationResponse: GMOccupationResponse?
        get() = try {
            GMOccupationResponse(lineCode, arrivalDateTime, stopOccupation)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
