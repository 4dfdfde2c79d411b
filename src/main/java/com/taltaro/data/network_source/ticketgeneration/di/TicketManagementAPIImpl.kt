/*
 * Implements TicketManagementGMApi by passing each ticket call, with its IDs, token, language and
 * body, unchanged to the injected TicketManagementService and returning that service's nullable
 * raw response.
 */
package com.taltaro.data.network_source.ticketgeneration.di

import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import com.taltaro.data.network_source.ticketgeneration.TicketManagementService
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class TicketManagementAPIImpl @Inject constructor(private val ticketManagementApiClient: TicketManagementService) :
    TicketManagementGMApi {
    /**
     * Token and lang are both Strings and are passed by position, so swapping them would still
     * compile but would send the wrong values.
     */
    override suspend fun generateNewTicket(token: String, lang: String, apiTicketManagementPost: APITicketManagementPost): Response<ResponseBody>? {
        return ticketManagementApiClient.generateNewTicket(token, lang, apiTicketManagementPost)
    }

    override suspend fun activateTicket(ticketID: Int, token: String, lang: String, apiTicketManagementPost: APITicketManagementPost): Response<ResponseBody>? {
        return ticketManagementApiClient.activateTicket(ticketID, token, lang, apiTicketManagementPost)
    }

    /**
     * TicketID comes before userID, and both are Int, so the order must match the service's
     * parameters.
     */
    override suspend fun getTicketInfo(ticketID: Int, userID: Int, token: String, lang: String): Response<ResponseBody>? {
        return ticketManagementApiClient.getTicketInfo(ticketID, userID, token, lang)
    }

}
