/*
 * Declares conversion of a ticket-generation response, possibly null, into a non-null
 * GMTicketGeneration.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.data.gm.model.GMTicketGeneration

interface TicketGenerationProcessor {
    fun processTicketGeneration(ticketGeneration: APITicketGeneration?): GMTicketGeneration
}
