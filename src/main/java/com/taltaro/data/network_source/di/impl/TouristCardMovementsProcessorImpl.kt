/*
 * Converts tourist-card movement records into GMTouristCardMovement, keeping input order and
 * leaving out records that are null or fail to convert.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.touristcardmovements.APITouristCardMovements
import com.taltaro.data.gm.model.GMTouristCardMovement

import javax.inject.Inject

class TouristCardMovementsProcessorImpl @Inject constructor(): TouristCardMovementsProcessor {
    override fun processMovements(toUpMovements: List<APITouristCardMovements>): List<GMTouristCardMovement> {
        return toUpMovements.mapNotNull {
            it?.let {
                toGMMovements(it)
            }
        }
    }

    private fun toGMMovements(movements: APITouristCardMovements): GMTouristCardMovement? {
        return try {
            // The line, vehicle and stop fields are converted with toInt(). If any of them throws,
            // this record is skipped instead of failing the whole list.
            return GMTouristCardMovement(
                date = movements.date,
                line = movements.line.toInt(),
                vehicle = movements.vehicle.toInt(),
                stop = movements.stop.toInt()
            )
        }catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
