package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.data.gm.model.GMTicketGeneration

import javax.inject.Inject

class TicketGenerationProcessorImpl @Inject constructor(): TicketGenerationProcessor {
    /**
     * Text fields fall back to empty strings. time_limit and ticket_id stay null when absent, so
     * callers must check those two.
     */
    override fun processTicketGeneration(ticketGeneration: APITicketGeneration?): GMTicketGeneration {
        return GMTicketGeneration(
            qr = ticketGeneration?.qr ?: "",
            time_limit = ticketGeneration?.time_limit,
            activation_date = ticketGeneration?.activation_date ?: "",
            server_date = ticketGeneration?.server_date ?: "",
            ticket_id = ticketGeneration?.ticketID,
            balance = ticketGeneration?.balance ?: "",
            price = ticketGeneration?.price ?: "",
        )
    }
}
