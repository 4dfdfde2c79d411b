/*
 * Exposes new-ticket generation as a suspending use case: calling the instance passes token,
 * language and post body to the injected API and returns its raw, nullable response.
 */
package com.taltaro.domain.ticketmanagement

import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GenerateTicketUseCase @Inject constructor(
    private val api: TicketManagementGMApi
) {
    suspend operator fun invoke(
        token: String,
        lang: String,
        apiTicketManagementPost: APITicketManagementPost
    ): Response<ResponseBody>? {
        // Unlike activation, no ticket ID is sent.
        return api.generateNewTicket(
            token,
            lang,
            apiTicketManagementPost
        )
    }
}
