/*
 * Domain-facing contract that turns an APITopUpPost request into a nullable list of
 * GMTouristCardMovement.
 */
package com.taltaro.data.network_source.touristcardmovements.di

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMTouristCardMovement

interface TouristCardTicketsGMAPI {

    suspend fun getTouristCardMovements(
        apiTopUpPost: APITopUpPost
    ): List<GMTouristCardMovement>?

}
