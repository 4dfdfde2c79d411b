/*
 * Runs each TicketManagementAPI call inside safeCall, which comes from a delegated
 * RetrofitServiceImpl, and passes the arguments through unchanged by name. Results are nullable,
 * so callers must handle null as well as the HTTP status in the Response.
 */
package com.taltaro.data.network_source.ticketgeneration

import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Delegation gives this class its own RetrofitServiceImpl, created at construction rather than
 * injected.
 */
class TicketManagementService @Inject constructor(
    private val client: TicketManagementAPI
) : RetrofitService by RetrofitServiceImpl() {

    suspend fun generateNewTicket(
        token: String,
        lang: String,
        apiTicketManagementPost: APITicketManagementPost
    ): Response<ResponseBody>? =
        safeCall {
            client.generateNewTicket(
                token = token,
                lang = lang,
                apiTicketGeneration = apiTicketManagementPost
            )
        }

    suspend fun activateTicket(
        ticketID: Int,
        token: String,
        lang: String,
        apiTicketManagementPost: APITicketManagementPost
    ): Response<ResponseBody>? =
        safeCall {
            client.activateTicket(
                ticketID = ticketID,
                token = token,
                lang = lang,
                apiTicketGeneration = apiTicketManagementPost
            )
        }

    /**
     * This lookup needs both the ticket and the user IDs, and it sends no body.
     */
    suspend fun getTicketInfo(
        ticketID: Int,
        userID: Int,
        token: String,
        lang: String
    ): Response<ResponseBody>? =
        safeCall {
            client.getTicketInfo(
                ticketID = ticketID,
                userID = userID,
                token = token,
                lang = lang
            )
        }
}
