/*
 * Declares conversion of a list of tourist-card movements into GMTouristCardMovement models, at
 * most one per input record.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.touristcardmovements.APITouristCardMovements
import com.taltaro.data.gm.model.GMTouristCardMovement

interface TouristCardMovementsProcessor {
    fun processMovements(toUpMovements: List<APITouristCardMovements>): List<GMTouristCardMovement>
}
