/*
 * Fetches top-up movements by sending the caller's prepared request body to the injected API and
 * returns the resulting list.
 */
package com.taltaro.domain.movementhistory

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.data.network_source.topups.di.TopUpsGMApi
import javax.inject.Inject

class GetTopUpsUseCase @Inject constructor(private val api:TopUpsGMApi) {

    suspend operator fun invoke(
        apiTopUpPost: APITopUpPost
    ): List<GMMovement> {
        // The body is forwarded unmodified, so the caller has to build it.
        return api.getTopUps(
           apiTopUpPost = apiTopUpPost
        )
    }
}
