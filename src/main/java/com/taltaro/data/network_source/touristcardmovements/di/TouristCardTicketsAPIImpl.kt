/*
 * Fetches tourist card movements through the service and hands the raw API list to
 * TouristCardMovementsProcessor. The result is a list of GMTouristCardMovement domain objects.
 */
package com.taltaro.data.network_source.touristcardmovements.di

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMTouristCardMovement
import com.taltaro.data.network_source.di.impl.TouristCardMovementsProcessor
import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsService
import javax.inject.Inject

class TouristCardTicketsAPIImpl @Inject constructor(
    private val touristCardTicketsService: TouristCardTicketsService,
    private val touristCardTicketsProcessor: TouristCardMovementsProcessor
): TouristCardTicketsGMAPI {

    override suspend fun getTouristCardMovements(
        apiTopUpPost: APITopUpPost
    ): List<GMTouristCardMovement>? {
        val result = touristCardTicketsService.getToUpMovements(apiTopUpPost)
        // A null from the service is passed on as null, and the processor is not called. Any
        // non-null list, even an empty one, goes through processMovements.
        return if (result != null) touristCardTicketsProcessor.processMovements(result) else null
    }
}
