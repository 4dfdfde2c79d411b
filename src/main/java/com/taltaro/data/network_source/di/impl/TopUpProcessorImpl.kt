/*
 * Converts a top-ups response into GMMovement entries, one per top-up that converts without error.
 * A null response or null topUps list gives an empty list.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.movementHistory.APITopUp
import com.taltaro.data.api.model.movementHistory.APITopUps
import com.taltaro.data.gm.model.GMMovement

import javax.inject.Inject

class TopUpProcessorImpl @Inject constructor() : TopUpsProcessor {
    override fun processTopUps(topUpMovements: APITopUps?): List<GMMovement> {
        // Copies the result into a new mutable list, so the returned list is never null.
        return processTopUpMovements(topUpMovements).toMutableList()
    }

    private fun processTopUpMovements(toUpMovements: APITopUps?): List<GMMovement> {
        val topUps = toUpMovements?.topUps
        return if (topUps != null) {
            topUps.mapNotNull {
                toGMMovements(it)
            }
        } else {
            null
        } ?: emptyList()


    }

    private fun toGMMovements(movements: APITopUp): GMMovement? {
        // Any exception while building the movement is printed and turned into null, which
        // mapNotNull drops.
        return try {
            // Every entry gets the fixed type "TopUp", and the top-up amount is stored as the
            // amount.
            GMMovement(
                type = "TopUp",
                date = movements.date,
                amount = movements.amount,
                topUpStatus = movements.status,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
