/*
 * Declares how ticket, top-up and transfer histories, each possibly null, are merged into one
 * movement list, with the tickets flag deciding which histories are included.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.movementHistory.APITickets
import com.taltaro.data.api.model.movementHistory.APITopUps
import com.taltaro.data.api.model.movementHistory.APITransactions
import com.taltaro.data.gm.model.GMMovement

interface MovementsProcessor {
    fun processMovements(
        ticketMovements: APITickets?,
        topUpMovements: APITopUps?,
        transferMovements: APITransactions?,
        tickets: Boolean
    ): List<GMMovement>
}
