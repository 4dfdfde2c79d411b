/*
 * Fetches a user's tickets through the same movements API that serves the history, calling a
 * different method on it.
 */
package com.taltaro.domain.movementhistory

import com.taltaro.data.gm.model.GMMovement
import com.taltaro.data.network_source.movements.di.MovementsGMApi
import javax.inject.Inject

class GetTicketsUseCase @Inject constructor(private val api:MovementsGMApi) {

    /**
     * A null list from getTickets is returned unchanged, so callers must handle null as well as an
     * empty list.
     */
    suspend operator fun invoke(
        token: String,
        lang: String,
        userId: Int,
        adquiredTitleID: Int?,
        states: String
    ): List<GMMovement>?{
        // Same arguments as GetMovemenstUseCase, but calls getTickets; a null
        // adquiredTitleID passes through unchanged.
        return api.getTickets(
            token = token,
            lang = lang,
            userID = userId,
            acquiredTitleID = adquiredTitleID,
            states = states
        )
    }
}
