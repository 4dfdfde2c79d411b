package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.data.gm.model.GMTicketGeneration

import javax.inject.Inject

class TicketGenerationProcessorImpl @Inject constructor(): TicketGenerationProcessor {
    /**
     * Text fields fall back to empty strings. timeLimit and ticketId stay null when absent, so
     * callers must check those two.
     */
    override fun processTicketGeneration(ticketGeneration: APITicketGeneration?): GMTicketGeneration {
        return GMTicketGeneration(
            qr = ticketGeneration?.qr ?: "",
            timeLimit = ticketGeneration?.time_limit,
            activationDate = ticketGeneration?.activation_date ?: "",
            dateOfRequest = ticketGeneration?.server_date ?: "",
            ticketId = ticketGeneration?.ticketID,
            balance = ticketGeneration?.balance ?: "",
            price = ticketGeneration?.price ?: "",
        )
    }
}
