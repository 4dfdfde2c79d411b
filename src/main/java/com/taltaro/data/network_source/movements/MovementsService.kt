/*
 * Forwards each movements request to MovementsAPI inside safeCall, which it gets by delegating
 * RetrofitService to RetrofitServiceImpl. Every method returns a nullable model, so callers must
 * handle null.
 */
package com.taltaro.data.network_source.movements

import com.taltaro.data.api.model.movementHistory.APITickets
import com.taltaro.data.api.model.movementHistory.APITopUps
import com.taltaro.data.api.model.movementHistory.APITransactions
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class MovementsService @Inject constructor(
    private val client: MovementsAPI
) : RetrofitService by RetrofitServiceImpl() {
    suspend fun getTicketMovements(token: String, lang: String, userID: Int,
                                   adquiredTitleID: Int?, states: String) : APITickets? = safeCall {
        client.getTicketMovements(token, lang, userID, adquiredTitleID, states)
    }

    suspend fun getToUpMovements(token: String, userID: Int, adquiredTitleID: Int?) : APITopUps? = safeCall {
        client.getToUpMovements(token, userID, adquiredTitleID)
    }

    suspend fun getTransferMovements(token: String, userID: Int) : APITransactions? = safeCall {
        // The arguments are swapped here because the API method takes the path user ID first and
        // the token second.
        client.getTransferMovements(userID, token)
    }
}
