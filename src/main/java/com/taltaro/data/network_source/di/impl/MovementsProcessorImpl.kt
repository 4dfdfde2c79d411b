/*
 * Merges ticket, top-up and transfer histories from the API into one list of GMMovement.
 * processMovements always adds ticket movements first. Only when tickets is false does it append
 * top-ups and then transfers. The three toGMMovements overloads are chosen by the element type of
 * each list and set type to Ticket, TopUp or Transfer.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.movementHistory.APITicket
import com.taltaro.data.api.model.movementHistory.APITickets
import com.taltaro.data.api.model.movementHistory.APITopUp
import com.taltaro.data.api.model.movementHistory.APITopUps
import com.taltaro.data.api.model.movementHistory.APITransaction
import com.taltaro.data.api.model.movementHistory.APITransactions
import com.taltaro.data.gm.model.GMMovement
import javax.inject.Inject

class MovementsProcessorImpl @Inject constructor() : MovementsProcessor {

    override fun processMovements(
        ticketMovements: APITickets?,
        topUpMovements: APITopUps?,
        transferMovements: APITransactions?,
        tickets: Boolean
    ): List<GMMovement> {
        val listMovements = mutableListOf<GMMovement>()
        listMovements.addAll(processTicketMovements(ticketMovements))
        // Example: two tickets, three top-ups and one transfer give six movements in that order
        // when tickets is false. When it is true they give only the two tickets, because the other
        // two inputs are then ignored.
        if (!tickets) {
            listMovements.addAll(processToUpMovements(topUpMovements))
            listMovements.addAll(processTransferMovements(transferMovements))
        }
        return listMovements
    }

    /**
     * A null container or null list gives no movements, and entries whose conversion throws are
     * dropped.
     */
    private fun processTicketMovements(
        ticketMovements: APITickets?,
    ): List<GMMovement> =
        ticketMovements?.tickets?.mapNotNull { toGMMovements(it) } ?: emptyList()

    private fun processToUpMovements(
        toUpMovements: APITopUps?,
    ): List<GMMovement> =
        toUpMovements?.topUps?.mapNotNull { toGMMovements(it) } ?: emptyList()

    private fun processTransferMovements(
        transferMovements: APITransactions?,
    ): List<GMMovement> =
        transferMovements?.transactions?.mapNotNull { toGMMovements(it) } ?: emptyList()

    /**
     * Only ticket movements carry ticketID, usedDate, line and a status. topUpStatus takes the
     * text of the ticket state, and amount takes the price.
     */
    private fun toGMMovements(apiTicket: APITicket): GMMovement? {
        return try {
            GMMovement(
                ticketID = apiTicket.ticketID,
                date = apiTicket.date,
                usedDate = apiTicket.usedDate,
                type = "Ticket",
                amount = apiTicket.price,
                topUpStatus = apiTicket.ticketState.toString (),
                line = apiTicket.line,
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Top-ups and transfers set only date, type and amount, leaving the other GMMovement fields at
     * their constructor defaults.
     */
    private fun toGMMovements(apiTopUp: APITopUp): GMMovement? {
        return try {
            GMMovement(
                date = apiTopUp.date,
                type = "TopUp",
                amount = apiTopUp.amount
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    private fun toGMMovements(apiTransaction: APITransaction): GMMovement? {
        return try {
            GMMovement(
                date = apiTransaction.date,
                type = "Transfer",
                amount = apiTransaction.amount
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
