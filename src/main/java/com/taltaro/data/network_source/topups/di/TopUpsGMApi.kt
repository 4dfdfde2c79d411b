/*
 * Exposes top-ups as ready GMMovement lists, hiding the API model and the nullable result.
 */
package com.taltaro.data.network_source.topups.di

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMMovement

interface TopUpsGMApi {
    // Get topUps to the card
    suspend fun getTopUps(apiTopUpPost: APITopUpPost): List<GMMovement>
}
