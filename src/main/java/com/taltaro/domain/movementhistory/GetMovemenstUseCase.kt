/*
 * Fetches a user's movement history in one suspending API call, passing on the token, language,
 * user id, optional acquired-title filter and state string by name.
 */
package com.taltaro.domain.movementhistory

import com.taltaro.data.gm.model.GMMovement
import com.taltaro.data.network_source.movements.di.MovementsGMApi
import javax.inject.Inject

class GetMovemenstUseCase @Inject constructor(private val api:MovementsGMApi) {

    /**
     * A null adquiredTitleID is passed on as null, and states is forwarded unparsed.
     */
    suspend operator fun invoke(
        token: String,
        lang: String,
        userId: Int,
        adquiredTitleID: Int?,
        states: String
    ): List<GMMovement>? {
        // Named arguments map userId onto userID and adquiredTitleID onto acquiredTitleID, so
        // renaming either side requires changing this call.
        return api.getMovements(
            token = token,
            lang = lang,
            userID = userId,
            acquiredTitleID = adquiredTitleID,
            states = states
        )
    }
}
