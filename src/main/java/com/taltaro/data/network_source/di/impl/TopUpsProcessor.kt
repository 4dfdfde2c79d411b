/*
 * Declares conversion of a top-ups response into a non-null list of GMMovement.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.movementHistory.APITopUps
import com.taltaro.data.gm.model.GMMovement

interface TopUpsProcessor {
    fun processTopUps(toUpMovements: APITopUps?): List<GMMovement>
}
