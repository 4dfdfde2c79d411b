/*
 * Exposes ticket activation as a suspending use case that forwards its arguments, in the same
 * order, to the injected API and hands back its raw response.
 */
package com.taltaro.domain.ticketmanagement

import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ActivateTicketUseCase @Inject constructor(
    private val api: TicketManagementGMApi
) {
    /**
     * As a suspend operator it is called from a coroutine as useCase(...), and a null response
     * from the API reaches the caller as is.
     */
    suspend operator fun invoke(
        ticketID: Int,
        token: String,
        lang: String,
        apiTicketManagementPost: APITicketManagementPost
    ): Response<ResponseBody>? {
        // Token, language and body go through unchanged; nothing here checks them.
        return api.activateTicket(
            ticketID,
            token,
            lang,
            apiTicketManagementPost
        )
    }
}
