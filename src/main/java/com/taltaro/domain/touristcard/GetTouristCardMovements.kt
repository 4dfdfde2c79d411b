/*
 * Retrieves tourist card movements by handing the post body straight to the injected API; unlike
 * the ticket use cases, it returns parsed movement objects or null rather than a raw response.
 */
package com.taltaro.domain.touristcard

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMTouristCardMovement
import com.taltaro.data.network_source.touristcardmovements.di.TouristCardTicketsGMAPI
import javax.inject.Inject

class GetTouristCardMovements @Inject constructor(
    private val api: TouristCardTicketsGMAPI,
){
    suspend operator fun invoke(apiTopUpPost: APITopUpPost): List<GMTouristCardMovement>?{
        return api.getTouristCardMovements(apiTopUpPost)
    }
}
