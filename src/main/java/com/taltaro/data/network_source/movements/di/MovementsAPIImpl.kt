/*
 * Builds GMMovement lists from MovementsService results and hands them to MovementsProcessor.
 * getMovements fetches tickets, top-ups and transfers, while getTickets fetches tickets only. Both
 * pass any null results straight to the processor, together with a flag that tells it which of the
 * two cases it is handling.
 */
package com.taltaro.data.network_source.movements.di

import com.taltaro.data.gm.model.GMMovement
import com.taltaro.data.network_source.di.impl.MovementsProcessor
import com.taltaro.data.network_source.movements.MovementsService
import javax.inject.Inject

class MovementsAPIImpl @Inject constructor(
        private val movementsApiClient : MovementsService,
        private val movementsProcessor : MovementsProcessor
) : MovementsGMApi {

    override suspend fun getMovements(token: String, lang: String, userID: Int,
                                      acquiredTitleID: Int?, states: String): List<GMMovement> {
        val tickets = movementsApiClient.getTicketMovements(token, lang, userID, acquiredTitleID, states)
        val ups = movementsApiClient.getToUpMovements(token, userID, acquiredTitleID)
        // Transfers ignore lang, acquiredTitleID and states. The three awaited calls run one after
        // another, not in parallel.
        val transactions = movementsApiClient.getTransferMovements(token, userID)
        return movementsProcessor.processMovements(tickets, ups, transactions, tickets = false)
    }

    override suspend fun getTickets(token: String, lang: String, userID: Int, acquiredTitleID: Int?,
                                    states: String): List<GMMovement> {
        val tickets = movementsApiClient.getTicketMovements(token, lang, userID, acquiredTitleID, states)
        return movementsProcessor.processMovements(tickets, null, null, tickets = true)
    }
}
